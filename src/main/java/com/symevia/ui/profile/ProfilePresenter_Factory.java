/*
 * Creates ProfilePresenter objects from four providers: session, quiz bus, event tracker and error
 * events. The constructor and create only store the providers. get pulls one value from each
 * provider and passes them to newInstance in constructor order. No presenter is kept, so every get
 * returns a new one.
 */
package com.symevia.ui.profile;

import com.symevia.data.session.AppSessionInterface;
import quiz.QuizBus;
import app.format.ErrorEvents;
import analytics.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<QuizBus> quizBusProvider;

  /**
   * Named for analytics but typed EventTracker; its value becomes the presenter's third
   * constructor argument.
   */
  private final Provider<EventTracker> analyticsProvider;

  /**
   * Named snackBus but supplies an ErrorEvents, which is passed as the fourth argument.
   */
  private final Provider<ErrorEvents> snackBusProvider;

  public ProfilePresenter_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider, Provider<EventTracker> analyticsProvider,
      Provider<ErrorEvents> snackBusProvider) {
    this.sessionProvider = sessionProvider;
    this.quizBusProvider = quizBusProvider;
    this.analyticsProvider = analyticsProvider;
    this.snackBusProvider = snackBusProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each provider's get runs on every call, in argument order.
    return newInstance(sessionProvider.get(), quizBusProvider.get(), analyticsProvider.get(), snackBusProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider, Provider<EventTracker> analyticsProvider,
      Provider<ErrorEvents> snackBusProvider) {
    return new ProfilePresenter_Factory(sessionProvider, quizBusProvider, analyticsProvider, snackBusProvider);
  }

  public static ProfilePresenter newInstance(AppSessionInterface session, QuizBus quizBus,
      EventTracker analytics, ErrorEvents snackBus) {
    return new ProfilePresenter(session, quizBus, analytics, snackBus);
  }
}
