/*
 * Builds ExperimentsAllocator objects for a Dagger component. The constructor stores three
 * providers, and each get() pulls one value from each and hands them to newInstance, which calls
 * the allocator's constructor directly. create() and the public constructor are two ways to build
 * the same factory. newInstance lets a caller that already holds the session, manager and tracker
 * skip the providers entirely.
 */
package com.symevia.data.experiments;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics.EventTracker;

import com.symevia.data.session.AppSessionInterface;

public final class ExperimentsAllocator_Factory implements Factory<ExperimentsAllocator> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<ExperimentsManagerInterface> experimentsManagerProvider;

  private final Provider<EventTracker> analyticsV3Provider;

  public ExperimentsAllocator_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<EventTracker> analyticsV3Provider) {
    this.sessionProvider = sessionProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.analyticsV3Provider = analyticsV3Provider;
  }

  public static ExperimentsAllocator_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<EventTracker> analyticsV3Provider) {
    return new ExperimentsAllocator_Factory(sessionProvider, experimentsManagerProvider, analyticsV3Provider);
  }

  public static ExperimentsAllocator newInstance(AppSessionInterface session, ExperimentsManagerInterface experimentsManager, EventTracker analyticsTracker) {
    return new ExperimentsAllocator(session, experimentsManager, analyticsTracker);
  }

  @Override
  public ExperimentsAllocator get() {
    // Java evaluates arguments left to right, so the session provider is read first. If it throws,
    // the experiments manager and tracker providers are never asked and no allocator is built.
    return newInstance(sessionProvider.get(), experimentsManagerProvider.get(), analyticsV3Provider.get());
  }
}
