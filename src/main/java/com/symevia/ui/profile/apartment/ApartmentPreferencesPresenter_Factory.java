/*
 * Supplies ApartmentPreferencesPresenter objects to Dagger from four providers: session, user API,
 * error events and experiments manager. The constructor and create only keep these providers, and
 * the work happens in get. get reads each provider once and passes the values to newInstance, the
 * single place that calls the presenter constructor. No result is stored, so two get calls give
 * two presenters, though they share dependencies whenever the providers return shared objects.
 */
package com.symevia.ui.profile.apartment;

import com.symevia.data.api.UserApiInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.data.experiments.ExperimentsManagerInterface;
import app.format.ErrorEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApartmentPreferencesPresenter_Factory implements Factory<ApartmentPreferencesPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<UserApiInterface> userApiProvider;

  /**
   * Typed ErrorEvents despite the snackBus name; its value becomes the third constructor argument.
   */
  private final Provider<ErrorEvents> snackBusProvider;

  private final Provider<ExperimentsManagerInterface> experimentsManagerProvider;

  public ApartmentPreferencesPresenter_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<UserApiInterface> userApiProvider, Provider<ErrorEvents> snackBusProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.userApiProvider = userApiProvider;
    this.snackBusProvider = snackBusProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
  }

  @Override
  public ApartmentPreferencesPresenter get() {
    // Order is session, user API, snack bus, experiments manager; it must track the constructor,
    // and a mismatch among these distinct types would not compile.
    return newInstance(sessionProvider.get(), userApiProvider.get(), snackBusProvider.get(), experimentsManagerProvider.get());
  }

  public static ApartmentPreferencesPresenter_Factory create(
      Provider<AppSessionInterface> sessionProvider, Provider<UserApiInterface> userApiProvider,
      Provider<ErrorEvents> snackBusProvider, Provider<ExperimentsManagerInterface> experimentsManagerProvider) {
    return new ApartmentPreferencesPresenter_Factory(sessionProvider, userApiProvider, snackBusProvider, experimentsManagerProvider);
  }

  /**
   * Static so that code holding plain dependencies can build a presenter without wrapping them in
   * providers.
   */
  public static ApartmentPreferencesPresenter newInstance(AppSessionInterface session,
      UserApiInterface userApi, ErrorEvents snackBus, ExperimentsManagerInterface experimentsManager) {
    return new ApartmentPreferencesPresenter(session, userApi, snackBus, experimentsManager);
  }
}
