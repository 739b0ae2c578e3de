/*
 * Creates SignupPresenter objects from five dependencies: the user API, the commute API, the
 * session, the quiz bus and the event tracker. The providers are kept unresolved by the
 * constructor and by create. Each get asks every provider once, in that same order, and passes the
 * values through newInstance to the presenter's constructor. newInstance is also usable alone when
 * all five values are already in hand.
 */
package com.symevia.ui.quiz.signup;

import com.symevia.data.api.CommuteApiInterface;
import com.symevia.data.api.UserApiInterface;
import com.symevia.data.session.AppSessionInterface;
import quiz.QuizBus;
import analytics.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupPresenter_Factory implements Factory<SignupPresenter> {
  private final Provider<UserApiInterface> userApiProvider;

  private final Provider<CommuteApiInterface> commuteApiProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<QuizBus> quizBusProvider;

  /**
   * Named for analytics but typed as an EventTracker provider; its value goes last to the
   * presenter's constructor.
   */
  private final Provider<EventTracker> analyticsProvider;

  public SignupPresenter_Factory(
      Provider<UserApiInterface> userApiProvider,
      Provider<CommuteApiInterface> commuteApiProvider,
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider,
      Provider<EventTracker> analyticsProvider) {
    this.userApiProvider = userApiProvider;
    this.commuteApiProvider = commuteApiProvider;
    this.sessionProvider = sessionProvider;
    this.quizBusProvider = quizBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignupPresenter get() {
    // Argument order must match newInstance and the constructor, and each call builds a separate
    // presenter.
    return newInstance(
        userApiProvider.get(),
        commuteApiProvider.get(),
        sessionProvider.get(),
        quizBusProvider.get(),
        analyticsProvider.get());
  }

  public static SignupPresenter_Factory create(
      Provider<UserApiInterface> userApiProvider,
      Provider<CommuteApiInterface> commuteApiProvider,
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider,
      Provider<EventTracker> analyticsProvider) {
    return new SignupPresenter_Factory(
        userApiProvider,
        commuteApiProvider,
        sessionProvider,
        quizBusProvider,
        analyticsProvider);
  }

  public static SignupPresenter newInstance(
      UserApiInterface userApi,
      CommuteApiInterface commuteApi,
      AppSessionInterface session,
      QuizBus quizBus,
      EventTracker analytics) {
    // The parameters go to the constructor in the same order they arrive, so swapping the two API
    // arguments here would change which object the presenter receives.
    return new SignupPresenter(userApi, commuteApi, session, quizBus, analytics);
  }
}
