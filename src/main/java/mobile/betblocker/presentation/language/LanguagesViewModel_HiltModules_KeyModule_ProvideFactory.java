/*
 * Dagger factory for the key string from KeyModule.provide; both get and provide call it and pass
 * the result through checkNotNullFromProvides, which throws if the @Provides method returns null.
 * create returns one shared instance from the lazily loaded holder.
 */
package mobile.betblocker.presentation.language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LanguagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LanguagesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LanguagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
