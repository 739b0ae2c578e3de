/*
 * Produces EmailPreferencesModel objects from session, snack bus and user API providers. The
 * constructor and create only store the providers. get reads each provider once per call and
 * passes the three values to newInstance, which calls the model constructor. No model is cached.
 */
package com.symevia.ui.profile.email;

import com.symevia.data.api.UserApiInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.SnackBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailPreferencesModel_Factory implements Factory<EmailPreferencesModel> {
  private final Provider<AppSessionInterface> sessionProvider;

  /**
   * Comes second, between session and user API, to match the constructor's argument order; the
   * three types differ, so a swap would not compile.
   */
  private final Provider<SnackBus> snackBusProvider;

  private final Provider<UserApiInterface> userApiProvider;

  public EmailPreferencesModel_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<SnackBus> snackBusProvider, Provider<UserApiInterface> userApiProvider) {
    this.sessionProvider = sessionProvider;
    this.snackBusProvider = snackBusProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public EmailPreferencesModel get() {
    return newInstance(sessionProvider.get(), snackBusProvider.get(), userApiProvider.get());
  }

  public static EmailPreferencesModel_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<SnackBus> snackBusProvider, Provider<UserApiInterface> userApiProvider) {
    return new EmailPreferencesModel_Factory(sessionProvider, snackBusProvider, userApiProvider);
  }

  public static EmailPreferencesModel newInstance(AppSessionInterface session, SnackBus snackBus,
      UserApiInterface userApi) {
    return new EmailPreferencesModel(session, snackBus, userApi);
  }
}
