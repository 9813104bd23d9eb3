/*
 * Builds MainViewModel for Dagger: each get call asks the held provider for a BetblockerRepository
 * and hands it to newInstance, the one place the constructor runs.
 */
package mobile.betblocker.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.betblocker.domain.repositories.BetblockerRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The provider, not this factory, decides whether successive get calls share one repository or
   * receive new ones.
   */
  private final Provider<BetblockerRepository> betblockerRepositoryProvider;

  public MainViewModel_Factory(Provider<BetblockerRepository> betblockerRepositoryProvider) {
    this.betblockerRepositoryProvider = betblockerRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(betblockerRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<BetblockerRepository> betblockerRepositoryProvider) {
    return new MainViewModel_Factory(betblockerRepositoryProvider);
  }

  public static MainViewModel newInstance(BetblockerRepository betblockerRepository) {
    return new MainViewModel(betblockerRepository);
  }
}
