/*
 * Creates CommuteLocationSearchModel objects, which take a Mapbox API client and the app session.
 * On every call, get() resolves the Mapbox provider and then the session provider, and forwards
 * both to the constructor through newInstance. create() just wraps the providers, so nothing is
 * resolved until the first get().
 */
package com.symevia.ui.quiz.commute;

import com.symevia.data.api.mapbox.MapboxApiInterface;
import com.symevia.data.session.AppSessionInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommuteLocationSearchModel_Factory implements Factory<CommuteLocationSearchModel> {
  private final Provider<MapboxApiInterface> mapboxApiProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public CommuteLocationSearchModel_Factory(Provider<MapboxApiInterface> mapboxApiProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.mapboxApiProvider = mapboxApiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CommuteLocationSearchModel get() {
    return newInstance(mapboxApiProvider.get(), sessionProvider.get());
  }

  public static CommuteLocationSearchModel_Factory create(
      Provider<MapboxApiInterface> mapboxApiProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new CommuteLocationSearchModel_Factory(mapboxApiProvider, sessionProvider);
  }

  /**
   * The parameter order, Mapbox API then session, matches the constructor, and get() passes its
   * arguments in that same order.
   */
  public static CommuteLocationSearchModel newInstance(MapboxApiInterface mapboxApi,
      AppSessionInterface session) {
    return new CommuteLocationSearchModel(mapboxApi, session);
  }
}
