/*
 * Registers HomeVM for view model lookup in Hilt. BindsModule puts it into a ViewModel map under
 * its class name, and KeyModule adds that same name to a key set.
 */
package com.belmevel.tracker.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeVM_HiltModules {
  private HomeVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.belmevel.tracker.ui.home.HomeVM")
    public abstract ViewModel binds(HomeVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule exactly, or the key set and the map entry will not
      // line up.
      return "com.belmevel.tracker.ui.home.HomeVM";
    }
  }
}
