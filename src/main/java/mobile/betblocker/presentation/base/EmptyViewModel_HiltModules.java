/*
 * Registers EmptyViewModel with Hilt: BindsModule maps the class-name key to the view model
 * instance, and KeyModule adds the same name to the key set.
 */
package mobile.betblocker.presentation.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmptyViewModel_HiltModules {
  private EmptyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string is the fully qualified class name, matching KeyModule.provide below.
     */
    @Binds
    @IntoMap
    @StringKey("mobile.betblocker.presentation.base.EmptyViewModel")
    public abstract ViewModel binds(EmptyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobile.betblocker.presentation.base.EmptyViewModel";
    }
  }
}
