/*
 * Supplies the HomeVM key string from KeyModule through one shared factory instance.
 */
package com.belmevel.tracker.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(HomeVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
