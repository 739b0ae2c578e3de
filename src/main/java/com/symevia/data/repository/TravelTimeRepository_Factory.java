/*
 * Builds a TravelTimeRepository from the session, a commute-times API and two cache maps that both
 * map to Integer, one keyed by a single string and one by a pair of strings. Each get() resolves
 * all four providers in order and calls newInstance. No values are kept between calls, so whether
 * repositories share caches depends on the map providers.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.api.CommuteTimesApiInterface;
import com.symevia.data.session.AppSessionInterface;

import java.util.Map;

import kotlin.Pair;

public final class TravelTimeRepository_Factory implements Factory<TravelTimeRepository> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<CommuteTimesApiInterface> travelTimeApiProvider;

  private final Provider<Map<String, Integer>> cacheProvider;

  /**
   * kotlin.Pair keys compare both parts by equals and in order, so Pair("a", "b") and Pair("b",
   * "a") are separate entries.
   */
  private final Provider<Map<Pair<String, String>, Integer>> poiCacheProvider;

  public TravelTimeRepository_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<CommuteTimesApiInterface> travelTimeApiProvider,
      Provider<Map<String, Integer>> cacheProvider,
      Provider<Map<Pair<String, String>, Integer>> poiCacheProvider) {
    this.sessionProvider = sessionProvider;
    this.travelTimeApiProvider = travelTimeApiProvider;
    this.cacheProvider = cacheProvider;
    this.poiCacheProvider = poiCacheProvider;
  }

  @Override
  public TravelTimeRepository get() {
    return newInstance(sessionProvider.get(), travelTimeApiProvider.get(), cacheProvider.get(), poiCacheProvider.get());
  }

  public static TravelTimeRepository_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<CommuteTimesApiInterface> travelTimeApiProvider,
      Provider<Map<String, Integer>> cacheProvider,
      Provider<Map<Pair<String, String>, Integer>> poiCacheProvider) {
    return new TravelTimeRepository_Factory(sessionProvider, travelTimeApiProvider, cacheProvider, poiCacheProvider);
  }

  public static TravelTimeRepository newInstance(AppSessionInterface session,
      CommuteTimesApiInterface commuteTimesApi, Map<String, Integer> cache,
      Map<Pair<String, String>, Integer> poiCache) {
    // The constructor runs with no null check on any argument.
    return new TravelTimeRepository(session, commuteTimesApi, cache, poiCache);
  }
}
