/*
 * Registers DashboardViewModel with Hilt: BindsModule enters the instance into the ViewModel map
 * under its class-name key, and KeyModule adds that same name to the key set.
 */
package mobile.betblocker.presentation.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobile.betblocker.presentation.dashboard.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey on BindsModule.binds, so the key set and the map refer to one
      // view model.
      return "mobile.betblocker.presentation.dashboard.DashboardViewModel";
    }
  }
}
