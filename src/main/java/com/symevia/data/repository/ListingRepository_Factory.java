package com.symevia.data.repository;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.api.SearchApiInterface;
import com.symevia.data.model.Listing;
import com.symevia.data.session.AppSessionInterface;

import java.util.Map;

/**
 * Every get() builds a new ListingRepository. The Listing cache map comes from cacheProvider on
 * each call, so sharing it depends on that source.
 */
public final class ListingRepository_Factory implements b_2<ListingRepository> {
  private final e_2<AppSessionInterface> sessionProvider;

  private final e_2<SearchApiInterface> searchApiProvider;

  private final e_2<Map<String, Listing>> cacheProvider;

  public ListingRepository_Factory(e_2<AppSessionInterface> sessionProvider,
      e_2<SearchApiInterface> searchApiProvider, e_2<Map<String, Listing>> cacheProvider) {
    this.sessionProvider = sessionProvider;
    this.searchApiProvider = searchApiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ListingRepository_Factory create(e_2<AppSessionInterface> sessionProvider,
      e_2<SearchApiInterface> searchApiProvider, e_2<Map<String, Listing>> cacheProvider) {
    return new ListingRepository_Factory(sessionProvider, searchApiProvider, cacheProvider);
  }

  public static ListingRepository newInstance(AppSessionInterface session,
      SearchApiInterface searchApi, Map<String, Listing> cache) {
    return new ListingRepository(session, searchApi, cache);
  }

  @Override
  public ListingRepository get() {
    // Read order is session, search API, then cache. A throw partway through builds nothing.
    return newInstance(sessionProvider.get(), searchApiProvider.get(), cacheProvider.get());
  }
}
