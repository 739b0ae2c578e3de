package com.symevia.ui.quiz.commute;

import com.symevia.data.session.AppSessionInterface;
import com.symevia.ui.quiz.QuizBus;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommuteLocationPresenter_Factory implements Factory<CommuteLocationPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<QuizBus> quizBusProvider;

  private final Provider<CommuteBus> commuteBusProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores providers only. No dependency is fetched until get() runs.
   */
  public CommuteLocationPresenter_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider, Provider<CommuteBus> commuteBusProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.quizBusProvider = quizBusProvider;
    this.commuteBusProvider = commuteBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommuteLocationPresenter get() {
    // Each argument has a distinct type, so reordering against the constructor fails to compile
    // instead of mixing up dependencies.
    return newInstance(sessionProvider.get(), quizBusProvider.get(), commuteBusProvider.get(), analyticsProvider.get());
  }

  public static CommuteLocationPresenter_Factory create(
      Provider<AppSessionInterface> sessionProvider, Provider<QuizBus> quizBusProvider,
      Provider<CommuteBus> commuteBusProvider, Provider<Analytics> analyticsProvider) {
    return new CommuteLocationPresenter_Factory(sessionProvider, quizBusProvider, commuteBusProvider, analyticsProvider);
  }

  /**
   * Builds a presenter from dependencies already at hand. Parameter order mirrors the constructor.
   */
  public static CommuteLocationPresenter newInstance(AppSessionInterface session, QuizBus quizBus,
      CommuteBus commuteBus, Analytics analytics) {
    return new CommuteLocationPresenter(session, quizBus, commuteBus, analytics);
  }
}
