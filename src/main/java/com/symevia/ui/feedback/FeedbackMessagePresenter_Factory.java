/*
 * Produces FeedbackMessagePresenter instances from three providers: the feedback API, an
 * ErrorEvents instance and an EventTracker. get() resolves all three and passes them, in that
 * order, to newInstance, which calls the presenter's constructor; create just wraps the providers
 * into a factory.
 */
package com.symevia.ui.feedback;

import com.symevia.data.api.FeedbackApiInterface;
import app.format.ErrorEvents;
import analytics.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackMessagePresenter_Factory implements Factory<FeedbackMessagePresenter> {
  private final Provider<FeedbackApiInterface> feedbackApiProvider;

  /**
   * Supplies the ErrorEvents value passed as the presenter's second constructor argument.
   */
  private final Provider<ErrorEvents> snackBusProvider;

  private final Provider<EventTracker> analyticsProvider;

  public FeedbackMessagePresenter_Factory(Provider<FeedbackApiInterface> feedbackApiProvider,
      Provider<ErrorEvents> snackBusProvider,
      Provider<EventTracker> analyticsProvider) {
    this.feedbackApiProvider = feedbackApiProvider;
    this.snackBusProvider = snackBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedbackMessagePresenter get() {
    // The three values are fetched in argument order on every call, giving a new presenter each
    // time.
    return newInstance(feedbackApiProvider.get(), snackBusProvider.get(), analyticsProvider.get());
  }

  public static FeedbackMessagePresenter_Factory create(
      Provider<FeedbackApiInterface> feedbackApiProvider, Provider<ErrorEvents> snackBusProvider,
      Provider<EventTracker> analyticsProvider) {
    return new FeedbackMessagePresenter_Factory(feedbackApiProvider, snackBusProvider, analyticsProvider);
  }

  public static FeedbackMessagePresenter newInstance(FeedbackApiInterface feedbackApi, ErrorEvents snackBus,
      EventTracker analytics) {
    return new FeedbackMessagePresenter(feedbackApi, snackBus, analytics);
  }
}
