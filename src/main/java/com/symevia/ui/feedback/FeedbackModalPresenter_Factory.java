/*
 * Creates FeedbackModalPresenter objects from four providers: session, interest repository,
 * feedback API and Analytics. get() resolves each provider once and forwards the four values to
 * newInstance, which calls the presenter's constructor in that same order. The static create and
 * newInstance let callers build either the factory from providers or a presenter from values they
 * already hold.
 */
package com.symevia.ui.feedback;

import com.symevia.data.api.FeedbackApiInterface;
import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackModalPresenter_Factory implements Factory<FeedbackModalPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final Provider<FeedbackApiInterface> feedbackApiProvider;

  /**
   * Uses the com.symevia Analytics type, not the EventTracker taken by the message presenter
   * factory in this package.
   */
  private final Provider<Analytics> analyticsProvider;

  public FeedbackModalPresenter_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<FeedbackApiInterface> feedbackApiProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.feedbackApiProvider = feedbackApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedbackModalPresenter get() {
    // Each call resolves all four providers and returns a new presenter.
    return newInstance(sessionProvider.get(), interestRepositoryProvider.get(), feedbackApiProvider.get(),
            analyticsProvider.get());
  }

  public static FeedbackModalPresenter_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<FeedbackApiInterface> feedbackApiProvider, Provider<Analytics> analyticsProvider) {
    return new FeedbackModalPresenter_Factory(sessionProvider, interestRepositoryProvider, feedbackApiProvider, analyticsProvider);
  }

  /**
   * Takes values the caller has already resolved, so no provider is touched here.
   */
  public static FeedbackModalPresenter newInstance(AppSessionInterface session,
      InterestRepositoryInterface interestRepository, FeedbackApiInterface feedbackApi,
      Analytics analytics) {
    return new FeedbackModalPresenter(session, interestRepository, feedbackApi, analytics);
  }
}
