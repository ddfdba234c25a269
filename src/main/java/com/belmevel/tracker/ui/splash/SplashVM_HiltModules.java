/*
 * Registers SplashVM for view model lookup. BindsModule maps its class name to the instance as a
 * ViewModel, and KeyModule contributes the same name to the key set.
 */
package com.belmevel.tracker.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashVM_HiltModules {
  private SplashVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.belmevel.tracker.ui.splash.SplashVM")
    public abstract ViewModel binds(SplashVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this string identical to the StringKey on BindsModule, because the key set and the
      // map entry are matched by this name.
      return "com.belmevel.tracker.ui.splash.SplashVM";
    }
  }
}
