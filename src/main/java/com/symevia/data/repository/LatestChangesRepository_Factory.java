package com.symevia.data.repository;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.api.SearchApiInterface;
import com.symevia.data.model.SingleListingHistory;
import com.symevia.data.session.AppSessionInterface;

import java.util.Map;

/**
 * Every get() builds a new LatestChangesRepository from the session, the search API and a
 * SingleListingHistory map keyed by String.
 */
public final class LatestChangesRepository_Factory implements b_2<LatestChangesRepository> {
  private final e_2<AppSessionInterface> sessionProvider;

  private final e_2<SearchApiInterface> searchApiProvider;

  private final e_2<Map<String, SingleListingHistory>> cacheProvider;

  public LatestChangesRepository_Factory(e_2<AppSessionInterface> sessionProvider,
      e_2<SearchApiInterface> searchApiProvider,
      e_2<Map<String, SingleListingHistory>> cacheProvider) {
    this.sessionProvider = sessionProvider;
    this.searchApiProvider = searchApiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static LatestChangesRepository_Factory create(e_2<AppSessionInterface> sessionProvider,
      e_2<SearchApiInterface> searchApiProvider,
      e_2<Map<String, SingleListingHistory>> cacheProvider) {
    return new LatestChangesRepository_Factory(sessionProvider, searchApiProvider, cacheProvider);
  }

  public static LatestChangesRepository newInstance(AppSessionInterface session,
      SearchApiInterface searchApi, Map<String, SingleListingHistory> cache) {
    return new LatestChangesRepository(session, searchApi, cache);
  }

  @Override
  public LatestChangesRepository get() {
    // The map is fetched from cacheProvider on every call, so whether instances share it depends
    // on that source. Reads go left to right.
    return newInstance(sessionProvider.get(), searchApiProvider.get(), cacheProvider.get());
  }
}
