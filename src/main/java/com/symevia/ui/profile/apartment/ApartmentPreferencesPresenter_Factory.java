package com.symevia.ui.profile.apartment;

import com.symevia.data.api.UserApiInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.SnackBus;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Defers all four dependencies until get, so constructing the factory never calls any provider.
 */
public final class ApartmentPreferencesPresenter_Factory implements Factory<ApartmentPreferencesPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<UserApiInterface> userApiProvider;

  private final Provider<SnackBus> snackBusProvider;

  private final Provider<Analytics> analyticsProvider;

  public ApartmentPreferencesPresenter_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<UserApiInterface> userApiProvider, Provider<SnackBus> snackBusProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.userApiProvider = userApiProvider;
    this.snackBusProvider = snackBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApartmentPreferencesPresenter get() {
    // Order is session, user API, snack bus, analytics; it must track the constructor, and a
    // mismatch among these distinct types would not compile.
    return newInstance(sessionProvider.get(), userApiProvider.get(), snackBusProvider.get(), analyticsProvider.get());
  }

  public static ApartmentPreferencesPresenter_Factory create(
      Provider<AppSessionInterface> sessionProvider, Provider<UserApiInterface> userApiProvider,
      Provider<SnackBus> snackBusProvider, Provider<Analytics> analyticsProvider) {
    return new ApartmentPreferencesPresenter_Factory(sessionProvider, userApiProvider, snackBusProvider, analyticsProvider);
  }

  /**
   * Calls the constructor directly, so callers holding plain instances can build a presenter
   * without providers.
   */
  public static ApartmentPreferencesPresenter newInstance(AppSessionInterface session,
      UserApiInterface userApi, SnackBus snackBus, Analytics analytics) {
    return new ApartmentPreferencesPresenter(session, userApi, snackBus, analytics);
  }
}
