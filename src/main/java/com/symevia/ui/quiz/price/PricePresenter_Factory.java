/*
 * Creates PricePresenter objects on demand. The constructor only keeps the session, quiz bus and
 * event tracker providers. Each get resolves them once, in that order, and hands the values to
 * newInstance, which calls the constructor. create returns a factory over unresolved providers,
 * and newInstance builds directly from ready values.
 */
package com.symevia.ui.quiz.price;

import com.symevia.data.session.AppSessionInterface;
import quiz.QuizBus;
import analytics.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricePresenter_Factory implements Factory<PricePresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<QuizBus> quizBusProvider;

  /**
   * Despite its name, this field provides an EventTracker, which becomes the presenter's third
   * constructor argument.
   */
  private final Provider<EventTracker> analyticsProvider;

  public PricePresenter_Factory(
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider,
      Provider<EventTracker> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.quizBusProvider = quizBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PricePresenter get() {
    // A fresh presenter comes back from every call, since newInstance always invokes the
    // constructor.
    return newInstance(
        sessionProvider.get(), quizBusProvider.get(), analyticsProvider.get());
  }

  public static PricePresenter_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider,
      Provider<EventTracker> analyticsProvider) {
    return new PricePresenter_Factory(sessionProvider, quizBusProvider, analyticsProvider);
  }

  public static PricePresenter newInstance(
      AppSessionInterface session, QuizBus quizBus, EventTracker analytics) {
    return new PricePresenter(session, quizBus, analytics);
  }
}
