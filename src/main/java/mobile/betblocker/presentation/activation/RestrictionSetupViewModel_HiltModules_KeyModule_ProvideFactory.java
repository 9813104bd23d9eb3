/*
 * Exposes the RestrictionSetupViewModel key string as a Dagger Factory, delegating to KeyModule
 * and sharing one stateless instance.
 */
package mobile.betblocker.presentation.activation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestrictionSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestrictionSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null instead of letting null reach the
    // key set; this literal never is.
    return Preconditions.checkNotNullFromProvides(RestrictionSetupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RestrictionSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestrictionSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
