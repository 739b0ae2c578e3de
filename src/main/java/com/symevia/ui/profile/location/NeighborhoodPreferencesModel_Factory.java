/*
 * Produces NeighborhoodPreferencesModel objects from three providers: session, user API and
 * analytics. The providers are stored once. Each get() resolves them in that order and forwards
 * them to newInstance, which invokes the model constructor.
 */
package com.symevia.ui.profile.location;

import com.symevia.data.api.UserApiInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeighborhoodPreferencesModel_Factory
    implements Factory<NeighborhoodPreferencesModel> {
  /**
   * Kept as a provider rather than a value, so the session is looked up again on every get().
   */
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<UserApiInterface> userApiProvider;

  private final Provider<Analytics> analyticsProvider;

  public NeighborhoodPreferencesModel_Factory(
      Provider<AppSessionInterface> sessionProvider,
      Provider<UserApiInterface> userApiProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.userApiProvider = userApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NeighborhoodPreferencesModel get() {
    // A new model is built on each call because newInstance uses new, even if all three providers
    // return the same objects.
    return newInstance(sessionProvider.get(), userApiProvider.get(), analyticsProvider.get());
  }

  public static NeighborhoodPreferencesModel_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<UserApiInterface> userApiProvider,
      Provider<Analytics> analyticsProvider) {
    return new NeighborhoodPreferencesModel_Factory(
        sessionProvider, userApiProvider, analyticsProvider);
  }

  public static NeighborhoodPreferencesModel newInstance(
      AppSessionInterface session,
      UserApiInterface userApi,
      Analytics analytics) {
    // Callers that already hold the dependencies can call this directly; the order must match the
    // model constructor.
    return new NeighborhoodPreferencesModel(session, userApi, analytics);
  }
}
