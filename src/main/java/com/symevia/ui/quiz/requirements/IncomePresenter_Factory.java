/*
 * Makes IncomePresenter objects when asked. The providers for session, quiz bus and analytics are
 * stored at construction and resolved only inside get, once each and in that order. The values
 * then reach the presenter's constructor through newInstance. create builds a factory from
 * providers, and newInstance builds a presenter from ready values.
 */
package com.symevia.ui.quiz.requirements;

import com.symevia.data.session.AppSessionInterface;
import com.symevia.ui.quiz.QuizBus;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomePresenter_Factory implements Factory<IncomePresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<QuizBus> quizBusProvider;

  private final Provider<Analytics> analyticsProvider;

  public IncomePresenter_Factory(
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.quizBusProvider = quizBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IncomePresenter get() {
    // A new presenter results from every call; nothing is cached between calls in this factory.
    return newInstance(
        sessionProvider.get(), quizBusProvider.get(), analyticsProvider.get());
  }

  public static IncomePresenter_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider,
      Provider<Analytics> analyticsProvider) {
    return new IncomePresenter_Factory(sessionProvider, quizBusProvider, analyticsProvider);
  }

  public static IncomePresenter newInstance(
      AppSessionInterface session, QuizBus quizBus, Analytics analytics) {
    return new IncomePresenter(session, quizBus, analytics);
  }
}
