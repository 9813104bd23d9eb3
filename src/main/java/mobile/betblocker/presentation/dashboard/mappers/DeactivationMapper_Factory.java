/*
 * Dagger factory for DeactivationMapper: the Context provider is stored at construction and only
 * queried inside get, which passes the Context to newInstance, so each get call builds a new
 * mapper.
 */
package mobile.betblocker.presentation.dashboard.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeactivationMapper_Factory implements Factory<DeactivationMapper> {
  private final Provider<Context> contextProvider;

  public DeactivationMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeactivationMapper get() {
    return newInstance(contextProvider.get());
  }

  public static DeactivationMapper_Factory create(Provider<Context> contextProvider) {
    return new DeactivationMapper_Factory(contextProvider);
  }

  public static DeactivationMapper newInstance(Context context) {
    return new DeactivationMapper(context);
  }
}
