/*
 * Registers DetailsViewModel with Hilt: BindsModule maps the class-name key to the view model
 * instance, and KeyModule contributes the identical name to the set of keys.
 */
package mobile.betblocker.presentation.activation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailsViewModel_HiltModules {
  private DetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no body of its own; Dagger uses whatever instance it builds for DetailsViewModel
     * as the map value.
     */
    @Binds
    @IntoMap
    @StringKey("mobile.betblocker.presentation.activation.DetailsViewModel")
    public abstract ViewModel binds(DetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobile.betblocker.presentation.activation.DetailsViewModel";
    }
  }
}
