/*
 * Produces EvictionPresenter objects. The constructor and create store the three providers without
 * touching them. get asks the session, quiz bus and analytics providers once each, in that order,
 * then hands the values to newInstance, which calls the presenter's constructor. newInstance can
 * also be called alone when the caller already has the three dependencies.
 */
package com.symevia.ui.quiz.requirements;

import com.symevia.data.session.AppSessionInterface;
import com.symevia.ui.quiz.QuizBus;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvictionPresenter_Factory implements Factory<EvictionPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<QuizBus> quizBusProvider;

  private final Provider<Analytics> analyticsProvider;

  public EvictionPresenter_Factory(
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.quizBusProvider = quizBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EvictionPresenter get() {
    // Each call constructs a new presenter, with the providers resolved anew rather than cached in
    // this factory.
    return newInstance(
        sessionProvider.get(), quizBusProvider.get(), analyticsProvider.get());
  }

  public static EvictionPresenter_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider,
      Provider<Analytics> analyticsProvider) {
    return new EvictionPresenter_Factory(sessionProvider, quizBusProvider, analyticsProvider);
  }

  public static EvictionPresenter newInstance(
      AppSessionInterface session, QuizBus quizBus, Analytics analytics) {
    return new EvictionPresenter(session, quizBus, analytics);
  }
}
