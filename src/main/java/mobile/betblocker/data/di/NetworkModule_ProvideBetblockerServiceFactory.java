/*
 * Supplies BetblockerService instances for injection by passing a Retrofit from its provider to
 * the module's provideBetblockerService.
 */
package mobile.betblocker.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.betblocker.data.network.BetblockerService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBetblockerServiceFactory implements Factory<BetblockerService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBetblockerServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BetblockerService get() {
    // Nothing is cached here; each call fetches a Retrofit from the provider and asks the module
    // for a service again.
    return provideBetblockerService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBetblockerServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBetblockerServiceFactory(module, retrofitProvider);
  }

  public static BetblockerService provideBetblockerService(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideBetblockerService(retrofit));
  }
}
