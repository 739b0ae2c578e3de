/*
 * Creates FeedbackApi through its constructor from a FeedbackService and the app session, without
 * a module. The providers are stored at construction and resolved in get(), service before
 * session. They are then passed to newInstance.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class FeedbackApi_Factory implements Factory<FeedbackApi> {
  private final Provider<FeedbackService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public FeedbackApi_Factory(Provider<FeedbackService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FeedbackApi get() {
    // Resolving here rather than in the constructor delays both dependencies until a FeedbackApi
    // is actually requested.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static FeedbackApi_Factory create(Provider<FeedbackService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new FeedbackApi_Factory(serviceProvider, sessionProvider);
  }

  public static FeedbackApi newInstance(FeedbackService service, AppSessionInterface session) {
    // A constructor result is never null, so unlike the ApiModule factories this path has no null
    // check.
    return new FeedbackApi(service, session);
  }
}
