/*
 * Supplies the SplashVM key string from KeyModule, checked for null, through one lazily created
 * shared factory.
 */
package com.belmevel.tracker.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads only on first use, so the single instance is created lazily without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SplashVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SplashVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashVM_HiltModules_KeyModule_ProvideFactory();
  }
}
