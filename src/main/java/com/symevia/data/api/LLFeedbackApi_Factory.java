package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

public final class LLFeedbackApi_Factory implements b_2<LLFeedbackApi> {
  private final e_2<LLFeedbackService> serviceProvider;

  public LLFeedbackApi_Factory(e_2<LLFeedbackService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LLFeedbackApi get() {
    // Each call constructs a new LLFeedbackApi around whatever the service source returns at that
    // moment.
    return newInstance(serviceProvider.get());
  }

  public static LLFeedbackApi_Factory create(e_2<LLFeedbackService> serviceProvider) {
    return new LLFeedbackApi_Factory(serviceProvider);
  }

  public static LLFeedbackApi newInstance(LLFeedbackService service) {
    return new LLFeedbackApi(service);
  }
}
