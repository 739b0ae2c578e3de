/*
 * Builds CommuteLocationPresenter objects from a geocoder API provider and a session provider.
 * Each get() call resolves both providers, geocoder first, and passes the values through
 * newInstance to the constructor. create() only stores the providers, so nothing is resolved at
 * wiring time.
 */
package com.symevia.ui.quiz.commute;

import com.symevia.data.api.GeoCoderApiInterface;
import com.symevia.data.session.AppSessionInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommuteLocationPresenter_Factory implements Factory<CommuteLocationPresenter> {
  private final Provider<GeoCoderApiInterface> geoCoderApiProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public CommuteLocationPresenter_Factory(Provider<GeoCoderApiInterface> geoCoderApiProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.geoCoderApiProvider = geoCoderApiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CommuteLocationPresenter get() {
    return newInstance(geoCoderApiProvider.get(), sessionProvider.get());
  }

  public static CommuteLocationPresenter_Factory create(
      Provider<GeoCoderApiInterface> geoCoderApiProvider, Provider<AppSessionInterface> sessionProvider) {
    return new CommuteLocationPresenter_Factory(geoCoderApiProvider, sessionProvider);
  }

  /**
   * Works without providers, for example when a caller already holds a geocoder API and a session
   * and wants a presenter built from them.
   */
  public static CommuteLocationPresenter newInstance(GeoCoderApiInterface geoCoderApi,
      AppSessionInterface session) {
    return new CommuteLocationPresenter(geoCoderApi, session);
  }
}
