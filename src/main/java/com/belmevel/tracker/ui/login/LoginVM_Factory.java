/*
 * Builds LoginVM objects from a RemoteRepository provider and a LocalRepository provider. get
 * draws one value from each provider on every call and hands both to newInstance, which constructs
 * a new LoginVM each time.
 */
package com.belmevel.tracker.ui.login;

import com.belmevel.tracker.data.api.repository.LocalRepository;
import com.belmevel.tracker.data.api.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVM_Factory implements Factory<LoginVM> {
  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public LoginVM_Factory(Provider<RemoteRepository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public LoginVM get() {
    return newInstance(repositoryProvider.get(), localRepositoryProvider.get());
  }

  public static LoginVM_Factory create(Provider<RemoteRepository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new LoginVM_Factory(repositoryProvider, localRepositoryProvider);
  }

  /**
   * The arguments come remote repository first, then local repository, the same order the LoginVM
   * constructor receives them in.
   */
  public static LoginVM newInstance(RemoteRepository repository,
      LocalRepository localRepository) {
    return new LoginVM(repository, localRepository);
  }
}
