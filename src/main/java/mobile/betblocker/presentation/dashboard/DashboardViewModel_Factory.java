/*
 * Builds DashboardViewModel for Dagger from three providers (repository, deactivation mapper,
 * suggest-site mapper); get resolves each and passes them to newInstance, the one place the
 * constructor is called.
 */
package mobile.betblocker.presentation.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.betblocker.domain.repositories.BetblockerRepository;
import mobile.betblocker.presentation.dashboard.mappers.DeactivationMapper;
import mobile.betblocker.presentation.dashboard.mappers.SuggestSiteMapper;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * The providers are stored, not resolved, so nothing is built until get runs.
   */
  private final Provider<BetblockerRepository> repositoryProvider;

  private final Provider<DeactivationMapper> deactivationMapperProvider;

  private final Provider<SuggestSiteMapper> suggestSiteMapperProvider;

  public DashboardViewModel_Factory(Provider<BetblockerRepository> repositoryProvider,
      Provider<DeactivationMapper> deactivationMapperProvider,
      Provider<SuggestSiteMapper> suggestSiteMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deactivationMapperProvider = deactivationMapperProvider;
    this.suggestSiteMapperProvider = suggestSiteMapperProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Providers are queried in constructor-parameter order on every call, so any provider that
    // builds fresh objects yields a new set per view model.
    return newInstance(repositoryProvider.get(), deactivationMapperProvider.get(), suggestSiteMapperProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<BetblockerRepository> repositoryProvider,
      Provider<DeactivationMapper> deactivationMapperProvider,
      Provider<SuggestSiteMapper> suggestSiteMapperProvider) {
    return new DashboardViewModel_Factory(repositoryProvider, deactivationMapperProvider, suggestSiteMapperProvider);
  }

  /**
   * Static so callers holding all three dependencies can build the view model directly; argument
   * order must match the constructor's.
   */
  public static DashboardViewModel newInstance(BetblockerRepository repository,
      DeactivationMapper deactivationMapper, SuggestSiteMapper suggestSiteMapper) {
    return new DashboardViewModel(repository, deactivationMapper, suggestSiteMapper);
  }
}
