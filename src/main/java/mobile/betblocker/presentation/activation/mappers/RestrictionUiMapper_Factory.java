/*
 * Supplies RestrictionUiMapper instances for Dagger; the mapper needs no dependencies, so get
 * simply calls newInstance.
 */
package mobile.betblocker.presentation.activation.mappers;

import dagger.internal.Factory;

public final class RestrictionUiMapper_Factory implements Factory<RestrictionUiMapper> {
  @Override
  public RestrictionUiMapper get() {
    return newInstance();
  }

  public static RestrictionUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestrictionUiMapper newInstance() {
    return new RestrictionUiMapper();
  }

  private static final class InstanceHolder {
    /**
     * One stateless factory instance serves every create call.
     */
    private static final RestrictionUiMapper_Factory INSTANCE = new RestrictionUiMapper_Factory();
  }
}
