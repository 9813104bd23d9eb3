/*
 * Builds BetblockerRepositoryImpl for injection, taking its BetblockerService from a provider at
 * the moment get() runs.
 */
package mobile.betblocker.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.betblocker.data.network.BetblockerService;

public final class BetblockerRepositoryImpl_Factory implements Factory<BetblockerRepositoryImpl> {
  private final Provider<BetblockerService> betblockerServiceProvider;

  public BetblockerRepositoryImpl_Factory(
      Provider<BetblockerService> betblockerServiceProvider) {
    this.betblockerServiceProvider = betblockerServiceProvider;
  }

  @Override
  public BetblockerRepositoryImpl get() {
    // Each call produces a new repository, because newInstance invokes the constructor directly;
    // the service comes from a fresh provider lookup.
    return newInstance(betblockerServiceProvider.get());
  }

  public static BetblockerRepositoryImpl_Factory create(
      Provider<BetblockerService> betblockerServiceProvider) {
    return new BetblockerRepositoryImpl_Factory(betblockerServiceProvider);
  }

  public static BetblockerRepositoryImpl newInstance(BetblockerService betblockerService) {
    return new BetblockerRepositoryImpl(betblockerService);
  }
}
