/*
 * The three providers are captured once. Each get() resolves session, user API and ErrorEvents in
 * that order and passes them to newInstance, which calls the presenter constructor. create wraps
 * the constructor and adds nothing else.
 */
package com.symevia.ui.profile.personal;

import com.symevia.data.api.UserApiInterface;
import com.symevia.data.session.AppSessionInterface;
import app.format.ErrorEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a PersonalInformationPresenter per get() from session, user API and snack bus providers.
 */
public final class PersonalInformationPresenter_Factory
    implements Factory<PersonalInformationPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<UserApiInterface> userApiProvider;

  /**
   * Despite its name, this provider yields ErrorEvents; that value becomes the third constructor
   * argument of the presenter.
   */
  private final Provider<ErrorEvents> snackBusProvider;

  public PersonalInformationPresenter_Factory(
      Provider<AppSessionInterface> sessionProvider,
      Provider<UserApiInterface> userApiProvider,
      Provider<ErrorEvents> snackBusProvider) {
    this.sessionProvider = sessionProvider;
    this.userApiProvider = userApiProvider;
    this.snackBusProvider = snackBusProvider;
  }

  @Override
  public PersonalInformationPresenter get() {
    // All three providers are resolved on every call, and newInstance uses new, so each get()
    // yields a distinct presenter.
    return newInstance(
        sessionProvider.get(),
        userApiProvider.get(),
        snackBusProvider.get());
  }

  public static PersonalInformationPresenter_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<UserApiInterface> userApiProvider,
      Provider<ErrorEvents> snackBusProvider) {
    return new PersonalInformationPresenter_Factory(
        sessionProvider, userApiProvider, snackBusProvider);
  }

  /**
   * Usable without providers when the dependencies are already in hand; the argument order must
   * stay aligned with the PersonalInformationPresenter constructor.
   */
  public static PersonalInformationPresenter newInstance(
      AppSessionInterface session,
      UserApiInterface userApi,
      ErrorEvents snackBus) {
    return new PersonalInformationPresenter(session, userApi, snackBus);
  }
}
