/*
 * Produces BedroomsPresenter objects from three providers: session, QuizBus and EventTracker. Each
 * get() call resolves all three in that order and passes them to the constructor through
 * newInstance. Callers can also call newInstance directly with values they already have.
 */
package com.symevia.ui.quiz.bedrooms;

import com.symevia.data.session.AppSessionInterface;
import quiz.QuizBus;
import analytics.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BedroomsPresenter_Factory implements Factory<BedroomsPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<QuizBus> quizBusProvider;

  private final Provider<EventTracker> analyticsProvider;

  public BedroomsPresenter_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider, Provider<EventTracker> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.quizBusProvider = quizBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BedroomsPresenter get() {
    // The argument order must follow newInstance's parameters: session, quiz bus, analytics. Since
    // all three types differ, a swapped argument fails to compile rather than silently mixing
    // values.
    return newInstance(sessionProvider.get(), quizBusProvider.get(), analyticsProvider.get());
  }

  public static BedroomsPresenter_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider, Provider<EventTracker> analyticsProvider) {
    return new BedroomsPresenter_Factory(sessionProvider, quizBusProvider, analyticsProvider);
  }

  /**
   * If any argument is null it is passed on unchanged, because this method only forwards to the
   * constructor.
   */
  public static BedroomsPresenter newInstance(AppSessionInterface session, QuizBus quizBus,
      EventTracker analytics) {
    return new BedroomsPresenter(session, quizBus, analytics);
  }
}
