/*
 * Builds PreferencesModel instances for Dagger from four providers: session, location API, user
 * API and analytics. The constructor and create only store the providers. get draws one value from
 * each provider at call time and hands them to newInstance, which calls the model constructor
 * directly. Nothing is cached here, so each get call returns a new model built from whatever the
 * providers return at that moment.
 */
package com.symevia.ui.preferences;

import com.symevia.data.api.LocationApiInterface;
import com.symevia.data.api.UserApiInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesModel_Factory implements Factory<PreferencesModel> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<LocationApiInterface> locationApiProvider;

  private final Provider<UserApiInterface> userApiProvider;

  private final Provider<Analytics> analyticsProvider;

  public PreferencesModel_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<LocationApiInterface> locationApiProvider, Provider<UserApiInterface> userApiProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.locationApiProvider = locationApiProvider;
    this.userApiProvider = userApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PreferencesModel get() {
    // The providers are queried on every call, left to right in constructor order, so a slow or
    // failing provider shows up here rather than when the factory is created.
    return newInstance(sessionProvider.get(), locationApiProvider.get(), userApiProvider.get(), analyticsProvider.get());
  }

  public static PreferencesModel_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<LocationApiInterface> locationApiProvider, Provider<UserApiInterface> userApiProvider,
      Provider<Analytics> analyticsProvider) {
    return new PreferencesModel_Factory(sessionProvider, locationApiProvider, userApiProvider, analyticsProvider);
  }

  /**
   * Static so that callers already holding the four dependencies can build a model without
   * wrapping them in providers.
   */
  public static PreferencesModel newInstance(AppSessionInterface session,
      LocationApiInterface locationApi, UserApiInterface userApi, Analytics analytics) {
    return new PreferencesModel(session, locationApi, userApi, analytics);
  }
}
