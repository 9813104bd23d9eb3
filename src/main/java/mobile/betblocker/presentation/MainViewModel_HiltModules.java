/*
 * Registers MainViewModel with Hilt through two Dagger modules: BindsModule puts the instance into
 * a map of ViewModel bindings keyed by its class name, and KeyModule adds that same name to a set
 * of keys.
 */
package mobile.betblocker.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobile.betblocker.presentation.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey on BindsModule.binds, so the key set and the map name the
      // same view model.
      return "mobile.betblocker.presentation.MainViewModel";
    }
  }
}
