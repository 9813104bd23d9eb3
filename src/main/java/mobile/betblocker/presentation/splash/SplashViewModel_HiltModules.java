/*
 * Two Dagger modules register SplashViewModel with Hilt: BindsModule binds the injected instance
 * into a Map of ViewModel under its fully qualified class name, and KeyModule adds that same
 * string to a Set of String. The private constructors keep these holders from being instantiated.
 */
package mobile.betblocker.presentation.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobile.betblocker.presentation.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobile.betblocker.presentation.splash.SplashViewModel";
    }
  }
}
