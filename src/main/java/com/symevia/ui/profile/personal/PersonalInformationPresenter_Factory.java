package com.symevia.ui.profile.personal;

import com.symevia.data.api.UserApiInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.SnackBus;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a PersonalInformationPresenter per get() from session, user API, snack bus and analytics
 * providers.
 */
public final class PersonalInformationPresenter_Factory
    implements Factory<PersonalInformationPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<UserApiInterface> userApiProvider;

  private final Provider<SnackBus> snackBusProvider;

  private final Provider<Analytics> analyticsProvider;

  public PersonalInformationPresenter_Factory(
      Provider<AppSessionInterface> sessionProvider,
      Provider<UserApiInterface> userApiProvider,
      Provider<SnackBus> snackBusProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.userApiProvider = userApiProvider;
    this.snackBusProvider = snackBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PersonalInformationPresenter get() {
    // Order mirrors the presenter constructor; keep this, create() and newInstance() in step when
    // its parameters change.
    return newInstance(
        sessionProvider.get(),
        userApiProvider.get(),
        snackBusProvider.get(),
        analyticsProvider.get());
  }

  public static PersonalInformationPresenter_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<UserApiInterface> userApiProvider,
      Provider<SnackBus> snackBusProvider,
      Provider<Analytics> analyticsProvider) {
    return new PersonalInformationPresenter_Factory(
        sessionProvider, userApiProvider, snackBusProvider, analyticsProvider);
  }

  /**
   * Builds the presenter directly from resolved dependencies, without wrapping them in Provider
   * objects.
   */
  public static PersonalInformationPresenter newInstance(
      AppSessionInterface session,
      UserApiInterface userApi,
      SnackBus snackBus,
      Analytics analytics) {
    return new PersonalInformationPresenter(session, userApi, snackBus, analytics);
  }
}
