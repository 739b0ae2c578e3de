/*
 * Builds CommuteTimePresenter objects from five providers: session, QuizBus, CommuteBus, event
 * tracker and a commute-times API. Each get() call resolves them in that order and passes them to
 * the constructor through newInstance. Among the presenters built in these quiz files, it is the
 * only one that takes both a QuizBus and a CommuteBus.
 */
package com.symevia.ui.quiz.commute;

import com.symevia.data.api.CommuteTimesApiInterface;
import com.symevia.data.session.AppSessionInterface;
import quiz.QuizBus;
import analytics.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommuteTimePresenter_Factory implements Factory<CommuteTimePresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<QuizBus> quizBusProvider;

  private final Provider<CommuteBus> commuteBusProvider;

  private final Provider<EventTracker> analyticsProvider;

  /**
   * Typed as CommuteTimesApiInterface. Binding is by type, so the walkscoreApi name has no effect on
   * what is injected.
   */
  private final Provider<CommuteTimesApiInterface> walkscoreApiProvider;

  public CommuteTimePresenter_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider, Provider<CommuteBus> commuteBusProvider,
      Provider<EventTracker> analyticsProvider,
      Provider<CommuteTimesApiInterface> walkscoreApiProvider) {
    this.sessionProvider = sessionProvider;
    this.quizBusProvider = quizBusProvider;
    this.commuteBusProvider = commuteBusProvider;
    this.analyticsProvider = analyticsProvider;
    this.walkscoreApiProvider = walkscoreApiProvider;
  }

  @Override
  public CommuteTimePresenter get() {
    // Makes five provider lookups per call. The argument list must line up with newInstance's
    // parameters, and since all five types differ, a misordered call fails to compile.
    return newInstance(sessionProvider.get(), quizBusProvider.get(), commuteBusProvider.get(), analyticsProvider.get(), walkscoreApiProvider.get());
  }

  public static CommuteTimePresenter_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider, Provider<CommuteBus> commuteBusProvider,
      Provider<EventTracker> analyticsProvider,
      Provider<CommuteTimesApiInterface> walkscoreApiProvider) {
    return new CommuteTimePresenter_Factory(sessionProvider, quizBusProvider, commuteBusProvider, analyticsProvider, walkscoreApiProvider);
  }

  /**
   * Static builder for callers that have all five values in hand. The commute-times API goes last,
   * mirroring the constructor's parameter order.
   */
  public static CommuteTimePresenter newInstance(AppSessionInterface session, QuizBus quizBus,
      CommuteBus commuteBus, EventTracker analytics, CommuteTimesApiInterface walkscoreApi) {
    return new CommuteTimePresenter(session, quizBus, commuteBus, analytics, walkscoreApi);
  }
}
