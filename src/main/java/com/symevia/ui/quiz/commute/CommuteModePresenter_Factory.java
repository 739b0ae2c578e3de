/*
 * Builds CommuteModePresenter objects from a CommuteBus provider and an EventTracker provider.
 * Each get() call resolves the bus first and the tracker second, then passes both to the
 * constructor through newInstance. This presenter takes no session.
 */
package com.symevia.ui.quiz.commute;

import analytics.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommuteModePresenter_Factory implements Factory<CommuteModePresenter> {
  private final Provider<CommuteBus> commuteBusProvider;

  private final Provider<EventTracker> analyticsProvider;

  public CommuteModePresenter_Factory(Provider<CommuteBus> commuteBusProvider,
      Provider<EventTracker> analyticsProvider) {
    this.commuteBusProvider = commuteBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommuteModePresenter get() {
    return newInstance(commuteBusProvider.get(), analyticsProvider.get());
  }

  public static CommuteModePresenter_Factory create(Provider<CommuteBus> commuteBusProvider,
      Provider<EventTracker> analyticsProvider) {
    return new CommuteModePresenter_Factory(commuteBusProvider, analyticsProvider);
  }

  /**
   * Static path for callers that already hold a bus and a tracker. The bus comes first, mirroring
   * the constructor.
   */
  public static CommuteModePresenter newInstance(CommuteBus commuteBus, EventTracker analytics) {
    return new CommuteModePresenter(commuteBus, analytics);
  }
}
