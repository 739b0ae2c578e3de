package com.symevia.data.repository;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.api.CommuteTimesApiInterface;
import com.symevia.data.model.Directions;
import com.symevia.data.session.AppSessionInterface;

import java.util.Map;

/**
 * Every get() builds a new DirectionsRepository. The cache map is fetched from cacheProvider on
 * each call, so instances share a map only if that source returns the same one.
 */
public final class DirectionsRepository_Factory implements b_2<DirectionsRepository> {
  private final e_2<AppSessionInterface> sessionProvider;

  private final e_2<CommuteTimesApiInterface> commuteTimesApiProvider;

  private final e_2<Map<String, Directions>> cacheProvider;

  public DirectionsRepository_Factory(e_2<AppSessionInterface> sessionProvider,
      e_2<CommuteTimesApiInterface> commuteTimesApiProvider,
      e_2<Map<String, Directions>> cacheProvider) {
    this.sessionProvider = sessionProvider;
    this.commuteTimesApiProvider = commuteTimesApiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static DirectionsRepository_Factory create(e_2<AppSessionInterface> sessionProvider,
      e_2<CommuteTimesApiInterface> commuteTimesApiProvider,
      e_2<Map<String, Directions>> cacheProvider) {
    return new DirectionsRepository_Factory(sessionProvider, commuteTimesApiProvider, cacheProvider);
  }

  public static DirectionsRepository newInstance(AppSessionInterface session,
      CommuteTimesApiInterface commuteTimesApi, Map<String, Directions> cache) {
    return new DirectionsRepository(session, commuteTimesApi, cache);
  }

  @Override
  public DirectionsRepository get() {
    // The session is read first, then the API, then the cache. A throw stops the later reads.
    return newInstance(sessionProvider.get(), commuteTimesApiProvider.get(), cacheProvider.get());
  }
}
