/*
 * Creates LocationPreferencesModel objects from four providers: session, location API, user API
 * and analytics. The providers are captured once, through create or the constructor. Each get()
 * resolves all four in that order and forwards them to newInstance, which performs the constructor
 * call.
 */
package com.symevia.ui.profile.location;

import com.symevia.data.api.LocationApiInterface;
import com.symevia.data.api.UserApiInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers and no cached model, so the instance can be reused for any number of get()
 * calls.
 */
public final class LocationPreferencesModel_Factory implements Factory<LocationPreferencesModel> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<LocationApiInterface> locationApiProvider;

  private final Provider<UserApiInterface> userApiProvider;

  private final Provider<Analytics> analyticsProvider;

  public LocationPreferencesModel_Factory(
      Provider<AppSessionInterface> sessionProvider,
      Provider<LocationApiInterface> locationApiProvider,
      Provider<UserApiInterface> userApiProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.locationApiProvider = locationApiProvider;
    this.userApiProvider = userApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LocationPreferencesModel get() {
    // The four providers are resolved on every call, and newInstance then uses new, so each get()
    // returns a distinct LocationPreferencesModel.
    return newInstance(
        sessionProvider.get(),
        locationApiProvider.get(),
        userApiProvider.get(),
        analyticsProvider.get());
  }

  public static LocationPreferencesModel_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<LocationApiInterface> locationApiProvider,
      Provider<UserApiInterface> userApiProvider,
      Provider<Analytics> analyticsProvider) {
    return new LocationPreferencesModel_Factory(
        sessionProvider, locationApiProvider, userApiProvider, analyticsProvider);
  }

  /**
   * The argument order here mirrors the LocationPreferencesModel constructor; reordering either
   * side without the other would pass a dependency into the wrong parameter.
   */
  public static LocationPreferencesModel newInstance(
      AppSessionInterface session,
      LocationApiInterface locationApi,
      UserApiInterface userApi,
      Analytics analytics) {
    return new LocationPreferencesModel(session, locationApi, userApi, analytics);
  }
}
