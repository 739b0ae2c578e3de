package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

/**
 * Builds FeedbackApi directly through its constructor from a FeedbackService and the app session,
 * without ApiModule.
 */
public final class FeedbackApi_Factory implements b_2<FeedbackApi> {
  private final e_2<FeedbackService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public FeedbackApi_Factory(e_2<FeedbackService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FeedbackApi get() {
    // The service is resolved before the session. Each call constructs a new FeedbackApi.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static FeedbackApi_Factory create(e_2<FeedbackService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new FeedbackApi_Factory(serviceProvider, sessionProvider);
  }

  public static FeedbackApi newInstance(FeedbackService service, AppSessionInterface session) {
    return new FeedbackApi(service, session);
  }
}
