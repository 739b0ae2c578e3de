/*
 * Creates FeaturesPresenter objects for Dagger from a session provider, a QuizBus provider and an
 * EventTracker provider. The factory keeps the providers, get resolves them on each call, and the
 * static newInstance passes the three resolved values to the presenter constructor in that order.
 */
package com.symevia.ui.quiz.features;

import com.symevia.data.session.AppSessionInterface;
import quiz.QuizBus;
import analytics.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesPresenter_Factory implements Factory<FeaturesPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<QuizBus> quizBusProvider;

  /**
   * Holds the EventTracker provider, whose value is passed as the third constructor argument.
   */
  private final Provider<EventTracker> analyticsProvider;

  public FeaturesPresenter_Factory(
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider,
      Provider<EventTracker> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.quizBusProvider = quizBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeaturesPresenter get() {
    // No instance is cached here, so every call constructs a fresh presenter.
    return newInstance(sessionProvider.get(), quizBusProvider.get(), analyticsProvider.get());
  }

  public static FeaturesPresenter_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider,
      Provider<EventTracker> analyticsProvider) {
    return new FeaturesPresenter_Factory(sessionProvider, quizBusProvider, analyticsProvider);
  }

  public static FeaturesPresenter newInstance(
      AppSessionInterface session, QuizBus quizBus, EventTracker analytics) {
    return new FeaturesPresenter(session, quizBus, analytics);
  }
}
