/*
 * Constructs InterestsApi from four dependencies: an InterestsService, an AppSessionInterface, an
 * ExperimentsManagerInterface and an EventTracker. Each is held as a Dagger provider, so none is
 * resolved when the factory is built through create or the constructor. On get, the four providers
 * are read in the parameter order of newInstance, which then calls the InterestsApi constructor.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics.EventTracker;
import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.symevia.data.session.AppSessionInterface;

public final class InterestsApi_Factory implements Factory<InterestsApi> {
  private final Provider<InterestsService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<ExperimentsManagerInterface> experimentsManagerProvider;

  /**
   * Supplies the EventTracker that reaches InterestsApi as its fourth constructor argument, under
   * the name analyticsV3.
   */
  private final Provider<EventTracker> analyticsV3Provider;

  public InterestsApi_Factory(Provider<InterestsService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<EventTracker> analyticsV3Provider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.analyticsV3Provider = analyticsV3Provider;
  }

  @Override
  public InterestsApi get() {
    // Each call resolves all four providers again and builds a new InterestsApi; if any provider
    // throws, no instance is created.
    return newInstance(serviceProvider.get(), sessionProvider.get(), experimentsManagerProvider.get(), analyticsV3Provider.get());
  }

  public static InterestsApi_Factory create(Provider<InterestsService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<EventTracker> analyticsV3Provider) {
    // Stores the four providers as given, in the same order the constructor expects, without
    // reading any of them.
    return new InterestsApi_Factory(serviceProvider, sessionProvider, experimentsManagerProvider, analyticsV3Provider);
  }

  public static InterestsApi newInstance(InterestsService service, AppSessionInterface session,
      ExperimentsManagerInterface experimentsManager, EventTracker analyticsV3) {
    return new InterestsApi(service, session, experimentsManager, analyticsV3);
  }
}
