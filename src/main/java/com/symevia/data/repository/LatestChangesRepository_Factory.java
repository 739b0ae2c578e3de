/*
 * Creates LatestChangesRepository objects from a session, a SearchApiInterface and a map from
 * String keys to SingleListingHistory. All three providers are resolved on every get() and passed
 * to the constructor via newInstance.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.api.SearchApiInterface;
import com.symevia.data.model.SingleListingHistory;
import com.symevia.data.session.AppSessionInterface;

import java.util.Map;

public final class LatestChangesRepository_Factory implements Factory<LatestChangesRepository> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<SearchApiInterface> searchApiProvider;

  /**
   * The history map is injected, so any sharing of cached SingleListingHistory entries between
   * repositories comes from the provider returning the same map each time.
   */
  private final Provider<Map<String, SingleListingHistory>> cacheProvider;

  public LatestChangesRepository_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<SearchApiInterface> searchApiProvider,
      Provider<Map<String, SingleListingHistory>> cacheProvider) {
    this.sessionProvider = sessionProvider;
    this.searchApiProvider = searchApiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static LatestChangesRepository_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<SearchApiInterface> searchApiProvider,
      Provider<Map<String, SingleListingHistory>> cacheProvider) {
    return new LatestChangesRepository_Factory(sessionProvider, searchApiProvider, cacheProvider);
  }

  public static LatestChangesRepository newInstance(AppSessionInterface session,
      SearchApiInterface searchApi, Map<String, SingleListingHistory> cache) {
    return new LatestChangesRepository(session, searchApi, cache);
  }

  @Override
  public LatestChangesRepository get() {
    // Each call builds a new repository, even if the providers return the same objects.
    return newInstance(sessionProvider.get(), searchApiProvider.get(), cacheProvider.get());
  }
}
