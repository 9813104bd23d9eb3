/*
 * Builds RestrictionSetupViewModel for Dagger: each get call pulls a RestrictionUiMapper from the
 * held provider and passes it to newInstance, which runs the constructor.
 */
package mobile.betblocker.presentation.activation;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.betblocker.presentation.activation.mappers.RestrictionUiMapper;

public final class RestrictionSetupViewModel_Factory implements Factory<RestrictionSetupViewModel> {
  /**
   * Whether mappers are shared across get calls depends on this provider's scope.
   */
  private final Provider<RestrictionUiMapper> restrictionUiMapperProvider;

  public RestrictionSetupViewModel_Factory(
      Provider<RestrictionUiMapper> restrictionUiMapperProvider) {
    this.restrictionUiMapperProvider = restrictionUiMapperProvider;
  }

  @Override
  public RestrictionSetupViewModel get() {
    return newInstance(restrictionUiMapperProvider.get());
  }

  public static RestrictionSetupViewModel_Factory create(
      Provider<RestrictionUiMapper> restrictionUiMapperProvider) {
    return new RestrictionSetupViewModel_Factory(restrictionUiMapperProvider);
  }

  /**
   * Static so code already holding a mapper can build the view model without any provider.
   */
  public static RestrictionSetupViewModel newInstance(RestrictionUiMapper restrictionUiMapper) {
    return new RestrictionSetupViewModel(restrictionUiMapper);
  }
}
