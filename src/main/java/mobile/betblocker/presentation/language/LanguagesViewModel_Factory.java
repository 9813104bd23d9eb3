/*
 * Builds LanguagesViewModel, which takes no dependencies; get and newInstance construct a fresh
 * view model on every call.
 */
package mobile.betblocker.presentation.language;

import dagger.internal.Factory;

public final class LanguagesViewModel_Factory implements Factory<LanguagesViewModel> {
  @Override
  public LanguagesViewModel get() {
    return newInstance();
  }

  public static LanguagesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguagesViewModel newInstance() {
    return new LanguagesViewModel();
  }

  /**
   * The holder creates the one shared factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LanguagesViewModel_Factory INSTANCE = new LanguagesViewModel_Factory();
  }
}
