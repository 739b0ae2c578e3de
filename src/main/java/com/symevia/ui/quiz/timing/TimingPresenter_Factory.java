/*
 * Supplies TimingPresenter objects to Dagger. The factory keeps providers for the session, the
 * quiz bus and the event tracker. Each get resolves them in that order and hands them to the
 * presenter constructor through newInstance, and create is the static way to build the factory
 * from its providers.
 */
package com.symevia.ui.quiz.timing;

import com.symevia.data.session.AppSessionInterface;
import quiz.QuizBus;
import analytics.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimingPresenter_Factory implements Factory<TimingPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<QuizBus> quizBusProvider;

  private final Provider<EventTracker> analyticsProvider;

  public TimingPresenter_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider, Provider<EventTracker> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.quizBusProvider = quizBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TimingPresenter get() {
    // Lookups happen at call time, so every get asks each provider again and nothing is held
    // between calls.
    return newInstance(sessionProvider.get(), quizBusProvider.get(), analyticsProvider.get());
  }

  public static TimingPresenter_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider, Provider<EventTracker> analyticsProvider) {
    return new TimingPresenter_Factory(sessionProvider, quizBusProvider, analyticsProvider);
  }

  public static TimingPresenter newInstance(AppSessionInterface session, QuizBus quizBus,
      EventTracker analytics) {
    // Parameters are passed by position and must match the constructor's order of session,
    // quizBus, analytics.
    return new TimingPresenter(session, quizBus, analytics);
  }
}
