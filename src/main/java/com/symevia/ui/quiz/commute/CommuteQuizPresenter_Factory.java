/*
 * Builds CommuteQuizPresenter objects from four providers: session, CommuteBus, experiments
 * manager and event tracker. Each get() call resolves all four in that order and forwards them to
 * the constructor through newInstance, so each presenter receives whatever the providers return at
 * that moment. create() and the constructor only store the providers.
 */
package com.symevia.ui.quiz.commute;

import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.symevia.data.session.AppSessionInterface;
import analytics.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommuteQuizPresenter_Factory implements Factory<CommuteQuizPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<CommuteBus> commuteBusProvider;

  /**
   * Among the presenters built in these quiz files, only CommuteQuizPresenter receives an
   * ExperimentsManagerInterface.
   */
  private final Provider<ExperimentsManagerInterface> experimentsManagerProvider;

  private final Provider<EventTracker> analyticsProvider;

  public CommuteQuizPresenter_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<CommuteBus> commuteBusProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<EventTracker> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.commuteBusProvider = commuteBusProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommuteQuizPresenter get() {
    // If any provider throws, no presenter is built and the exception propagates out of get(). The
    // providers before it in the argument list will already have been called.
    return newInstance(sessionProvider.get(), commuteBusProvider.get(), experimentsManagerProvider.get(), analyticsProvider.get());
  }

  public static CommuteQuizPresenter_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<CommuteBus> commuteBusProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<EventTracker> analyticsProvider) {
    return new CommuteQuizPresenter_Factory(sessionProvider, commuteBusProvider, experimentsManagerProvider, analyticsProvider);
  }

  /**
   * The parameter order (session, bus, experiments manager, analytics) must match the constructor,
   * and get() passes its values in this same order.
   */
  public static CommuteQuizPresenter newInstance(AppSessionInterface session, CommuteBus commuteBus,
      ExperimentsManagerInterface experimentsManager, EventTracker analytics) {
    return new CommuteQuizPresenter(session, commuteBus, experimentsManager, analytics);
  }
}
