/*
 * Supplies ReactivationModel objects to Dagger. Two providers, for the session and for analytics,
 * are kept by the factory. Each get resolves both, session first, and passes them to the model
 * constructor through newInstance, which can also be called directly with dependencies that
 * already exist.
 */
package com.symevia.ui.reactivation;

import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactivationModel_Factory implements Factory<ReactivationModel> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<Analytics> analyticsProvider;

  public ReactivationModel_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReactivationModel get() {
    // Both providers are queried on every get, so this factory caches nothing.
    return newInstance(sessionProvider.get(), analyticsProvider.get());
  }

  public static ReactivationModel_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<Analytics> analyticsProvider) {
    return new ReactivationModel_Factory(sessionProvider, analyticsProvider);
  }

  public static ReactivationModel newInstance(AppSessionInterface session, Analytics analytics) {
    // Argument order must match the model constructor: session first, then analytics.
    return new ReactivationModel(session, analytics);
  }
}
