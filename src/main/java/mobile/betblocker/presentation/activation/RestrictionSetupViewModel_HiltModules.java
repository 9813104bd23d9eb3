/*
 * Registers RestrictionSetupViewModel with Hilt: BindsModule enters the instance into the
 * ViewModel map under its class-name key, and KeyModule puts that same name into the key set.
 */
package mobile.betblocker.presentation.activation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RestrictionSetupViewModel_HiltModules {
  private RestrictionSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobile.betblocker.presentation.activation.RestrictionSetupViewModel")
    public abstract ViewModel binds(RestrictionSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character so both entries name
      // one view model.
      return "mobile.betblocker.presentation.activation.RestrictionSetupViewModel";
    }
  }
}
