/*
 * Supplies MoveUrgencyPresenter objects to Dagger. Three providers, for the session, the quiz bus
 * and an Analytics instance, are stored by create or the constructor. Each get resolves them in
 * that order and forwards them to the presenter constructor through newInstance, which can also be
 * called directly with dependencies that are already built.
 */
package com.symevia.ui.quiz.timing;

import com.symevia.data.session.AppSessionInterface;
import com.symevia.ui.quiz.QuizBus;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoveUrgencyPresenter_Factory implements Factory<MoveUrgencyPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<QuizBus> quizBusProvider;

  /**
   * Typed as Analytics, so any binding feeding this factory must provide that type and not some
   * other tracker type.
   */
  private final Provider<Analytics> analyticsProvider;

  public MoveUrgencyPresenter_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider, Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.quizBusProvider = quizBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MoveUrgencyPresenter get() {
    // All three providers are queried on each get, so nothing is cached here; any reuse of
    // instances depends on how those providers are bound.
    return newInstance(sessionProvider.get(), quizBusProvider.get(), analyticsProvider.get());
  }

  public static MoveUrgencyPresenter_Factory create(
      Provider<AppSessionInterface> sessionProvider, Provider<QuizBus> quizBusProvider,
      Provider<Analytics> analyticsProvider) {
    return new MoveUrgencyPresenter_Factory(sessionProvider, quizBusProvider, analyticsProvider);
  }

  public static MoveUrgencyPresenter newInstance(AppSessionInterface session, QuizBus quizBus,
      Analytics analytics) {
    // Positional call: session, quizBus, analytics must line up with the presenter constructor's
    // parameter order.
    return new MoveUrgencyPresenter(session, quizBus, analytics);
  }
}
