/*
 * Supplies ListingRepository instances from a session, a SearchApiInterface and a String-keyed map
 * of Listing values. All three are resolved on each get() and passed positionally through
 * newInstance to the constructor.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.api.SearchApiInterface;
import com.symevia.data.model.Listing;
import com.symevia.data.session.AppSessionInterface;

import java.util.Map;

public final class ListingRepository_Factory implements Factory<ListingRepository> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<SearchApiInterface> searchApiProvider;

  /**
   * The Listing map is not created here. Repositories see a common cache only when this provider
   * hands back the same map object.
   */
  private final Provider<Map<String, Listing>> cacheProvider;

  public ListingRepository_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<SearchApiInterface> searchApiProvider, Provider<Map<String, Listing>> cacheProvider) {
    this.sessionProvider = sessionProvider;
    this.searchApiProvider = searchApiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ListingRepository_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<SearchApiInterface> searchApiProvider, Provider<Map<String, Listing>> cacheProvider) {
    return new ListingRepository_Factory(sessionProvider, searchApiProvider, cacheProvider);
  }

  /**
   * Lets callers that already hold the three objects build a repository without going through
   * providers.
   */
  public static ListingRepository newInstance(AppSessionInterface session,
      SearchApiInterface searchApi, Map<String, Listing> cache) {
    return new ListingRepository(session, searchApi, cache);
  }

  @Override
  public ListingRepository get() {
    return newInstance(sessionProvider.get(), searchApiProvider.get(), cacheProvider.get());
  }
}
