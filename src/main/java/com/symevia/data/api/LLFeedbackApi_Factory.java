/*
 * Builds LLFeedbackApi from a single LLFeedbackService provider. get resolves that provider and
 * passes the service to newInstance. newInstance can also be called directly with a service
 * already in hand, and each call yields a new LLFeedbackApi.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LLFeedbackApi_Factory implements Factory<LLFeedbackApi> {
  private final Provider<LLFeedbackService> serviceProvider;

  public LLFeedbackApi_Factory(Provider<LLFeedbackService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LLFeedbackApi get() {
    return newInstance(serviceProvider.get());
  }

  public static LLFeedbackApi_Factory create(Provider<LLFeedbackService> serviceProvider) {
    return new LLFeedbackApi_Factory(serviceProvider);
  }

  public static LLFeedbackApi newInstance(LLFeedbackService service) {
    return new LLFeedbackApi(service);
  }
}
