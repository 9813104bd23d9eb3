/*
 * Dagger factory for SuggestSiteMapper: the Context provider is stored at construction and only
 * queried inside get, which passes the Context to newInstance, so each get call builds a new
 * mapper.
 */
package mobile.betblocker.presentation.dashboard.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestSiteMapper_Factory implements Factory<SuggestSiteMapper> {
  private final Provider<Context> contextProvider;

  public SuggestSiteMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SuggestSiteMapper get() {
    return newInstance(contextProvider.get());
  }

  public static SuggestSiteMapper_Factory create(Provider<Context> contextProvider) {
    return new SuggestSiteMapper_Factory(contextProvider);
  }

  public static SuggestSiteMapper newInstance(Context context) {
    return new SuggestSiteMapper(context);
  }
}
