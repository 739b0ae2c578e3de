/*
 * Supplies LeaseLengthPresenter objects to Dagger. The factory holds three providers, and each get
 * resolves the session, the quiz bus and the event tracker, then passes them to the presenter's
 * constructor through newInstance. The static create method wires the providers, while newInstance
 * builds a presenter directly from dependencies that are already in hand.
 */
package com.symevia.ui.quiz.timing;

import com.symevia.data.session.AppSessionInterface;
import quiz.QuizBus;
import analytics.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaseLengthPresenter_Factory implements Factory<LeaseLengthPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<QuizBus> quizBusProvider;

  private final Provider<EventTracker> analyticsProvider;

  public LeaseLengthPresenter_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider, Provider<EventTracker> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.quizBusProvider = quizBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LeaseLengthPresenter get() {
    // Dependencies are resolved when get runs, not when the factory is built, so every get queries
    // all three providers in the order session, quiz bus, tracker.
    return newInstance(sessionProvider.get(), quizBusProvider.get(), analyticsProvider.get());
  }

  public static LeaseLengthPresenter_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider, Provider<EventTracker> analyticsProvider) {
    return new LeaseLengthPresenter_Factory(sessionProvider, quizBusProvider, analyticsProvider);
  }

  public static LeaseLengthPresenter newInstance(AppSessionInterface session, QuizBus quizBus,
      EventTracker analytics) {
    // Argument order must match the presenter constructor exactly, because the session, bus and
    // tracker are told apart only by position.
    return new LeaseLengthPresenter(session, quizBus, analytics);
  }
}
