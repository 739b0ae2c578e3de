/*
 * Builds CommutePreferencesPresenter instances from five providers: session, commute API, commute
 * times API, snack bus and analytics. The constructor and create only store the providers. get
 * asks each provider for a value at call time and forwards the five values to newInstance in
 * constructor order. The commute API and the commute times API are separate types, so swapping
 * them would fail to compile rather than send calls to the wrong service. No presenter is kept, so
 * each get returns a new one.
 */
package com.symevia.ui.profile.commute;

import com.symevia.data.api.CommuteApiInterface;
import com.symevia.data.api.CommuteTimesApiInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.SnackBus;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommutePreferencesPresenter_Factory implements Factory<CommutePreferencesPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<CommuteApiInterface> commuteApiProvider;

  /**
   * The walkscore field carries a CommuteTimesApiInterface and feeds the third constructor argument.
   */
  private final Provider<CommuteTimesApiInterface> walkscoreApiProvider;

  private final Provider<SnackBus> snackBusProvider;

  private final Provider<Analytics> analyticsProvider;

  public CommutePreferencesPresenter_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<CommuteApiInterface> commuteApiProvider,
      Provider<CommuteTimesApiInterface> walkscoreApiProvider, Provider<SnackBus> snackBusProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.commuteApiProvider = commuteApiProvider;
    this.walkscoreApiProvider = walkscoreApiProvider;
    this.snackBusProvider = snackBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommutePreferencesPresenter get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers before it
    // have already been called and no presenter is built.
    return newInstance(sessionProvider.get(), commuteApiProvider.get(), walkscoreApiProvider.get(), snackBusProvider.get(), analyticsProvider.get());
  }

  public static CommutePreferencesPresenter_Factory create(
      Provider<AppSessionInterface> sessionProvider, Provider<CommuteApiInterface> commuteApiProvider,
      Provider<CommuteTimesApiInterface> walkscoreApiProvider, Provider<SnackBus> snackBusProvider,
      Provider<Analytics> analyticsProvider) {
    return new CommutePreferencesPresenter_Factory(sessionProvider, commuteApiProvider, walkscoreApiProvider, snackBusProvider, analyticsProvider);
  }

  /**
   * Takes the five dependencies directly, bypassing providers, with analytics last to match the
   * presenter constructor.
   */
  public static CommutePreferencesPresenter newInstance(AppSessionInterface session,
      CommuteApiInterface commuteApi, CommuteTimesApiInterface walkscoreApi, SnackBus snackBus,
      Analytics analytics) {
    return new CommutePreferencesPresenter(session, commuteApi, walkscoreApi, snackBus, analytics);
  }
}
