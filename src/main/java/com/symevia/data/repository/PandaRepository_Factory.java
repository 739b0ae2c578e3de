/*
 * Dagger factory that builds a PandaRepository from three providers. create stores the providers.
 * Each get call then pulls one session, one search API and one cache map from them and hands them
 * to newInstance. Nothing is cached in this factory, so whether repeated get calls share objects
 * depends only on the providers passed in.
 */
package com.symevia.data.repository;

import com.symevia.data.api.SearchApiInterface;
import com.symevia.data.model.PandaInfo;
import com.symevia.data.session.AppSessionInterface;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class PandaRepository_Factory implements Factory<PandaRepository> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<SearchApiInterface> searchApiProvider;

  private final Provider<Map<String, PandaInfo>> cacheProvider;

  public PandaRepository_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<SearchApiInterface> searchApiProvider,
      Provider<Map<String, PandaInfo>> cacheProvider) {
    this.sessionProvider = sessionProvider;
    this.searchApiProvider = searchApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PandaRepository get() {
    // Providers are read in constructor order, session first, and each call resolves all three
    // again rather than reusing earlier results.
    return newInstance(sessionProvider.get(), searchApiProvider.get(), cacheProvider.get());
  }

  public static PandaRepository_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<SearchApiInterface> searchApiProvider,
      Provider<Map<String, PandaInfo>> cacheProvider) {
    return new PandaRepository_Factory(sessionProvider, searchApiProvider, cacheProvider);
  }

  public static PandaRepository newInstance(AppSessionInterface session,
      SearchApiInterface searchApi,
      Map<String, PandaInfo> cache) {
    return new PandaRepository(session, searchApi, cache);
  }
}
