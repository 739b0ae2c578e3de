/*
 * Produces DirectionsRepository instances from a session, a CommuteTimesApiInterface and a
 * String-keyed map of Directions. Each is read from a provider when get() runs and handed to the
 * constructor through newInstance.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.api.CommuteTimesApiInterface;
import com.symevia.data.model.Directions;
import com.symevia.data.session.AppSessionInterface;

import java.util.Map;

public final class DirectionsRepository_Factory implements Factory<DirectionsRepository> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<CommuteTimesApiInterface> commuteTimesApiProvider;

  /**
   * The map is passed in rather than built by the repository. A provider that returns the same map
   * lets several repositories share cached Directions entries.
   */
  private final Provider<Map<String, Directions>> cacheProvider;

  public DirectionsRepository_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<CommuteTimesApiInterface> commuteTimesApiProvider,
      Provider<Map<String, Directions>> cacheProvider) {
    this.sessionProvider = sessionProvider;
    this.commuteTimesApiProvider = commuteTimesApiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static DirectionsRepository_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<CommuteTimesApiInterface> commuteTimesApiProvider,
      Provider<Map<String, Directions>> cacheProvider) {
    return new DirectionsRepository_Factory(sessionProvider, commuteTimesApiProvider, cacheProvider);
  }

  /**
   * This takes CommuteTimesApiInterface and a map, while
   * RepositoryModule_ProvideDirectionsRepository$app_releaseFactory takes the concrete
   * CommuteTimesApi and no map.
   */
  public static DirectionsRepository newInstance(AppSessionInterface session,
      CommuteTimesApiInterface commuteTimesApi, Map<String, Directions> cache) {
    return new DirectionsRepository(session, commuteTimesApi, cache);
  }

  @Override
  public DirectionsRepository get() {
    return newInstance(sessionProvider.get(), commuteTimesApiProvider.get(), cacheProvider.get());
  }
}
