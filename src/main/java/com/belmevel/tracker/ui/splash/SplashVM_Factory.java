/*
 * Builds SplashVM objects, each from one LocalRepository drawn from the stored provider.
 */
package com.belmevel.tracker.ui.splash;

import com.belmevel.tracker.data.api.repository.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashVM_Factory implements Factory<SplashVM> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public SplashVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public SplashVM get() {
    // Makes a new SplashVM on every get. The provider decides whether the repository behind them
    // is shared.
    return newInstance(localRepositoryProvider.get());
  }

  public static SplashVM_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new SplashVM_Factory(localRepositoryProvider);
  }

  public static SplashVM newInstance(LocalRepository localRepository) {
    return new SplashVM(localRepository);
  }
}
