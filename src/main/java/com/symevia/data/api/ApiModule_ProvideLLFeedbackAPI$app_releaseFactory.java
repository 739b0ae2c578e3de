package com.symevia.data.api;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Keeps no LLFeedbackApiInterface itself; each get() asks serviceProvider for a service and calls
 * the module method again.
 */
public final class ApiModule_ProvideLLFeedbackAPI$app_releaseFactory implements b_2<LLFeedbackApiInterface> {
  private final ApiModule module;

  private final e_2<LLFeedbackService> serviceProvider;

  /**
   * No null checks here; a null provider or module surfaces as NullPointerException only when
   * get() runs.
   */
  public ApiModule_ProvideLLFeedbackAPI$app_releaseFactory(ApiModule module, e_2<LLFeedbackService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LLFeedbackApiInterface get() {
    return provideLLFeedbackAPI$app_release(module, serviceProvider.get());
  }

  public static ApiModule_ProvideLLFeedbackAPI$app_releaseFactory create(ApiModule module,
      e_2<LLFeedbackService> serviceProvider) {
    return new ApiModule_ProvideLLFeedbackAPI$app_releaseFactory(module, serviceProvider);
  }

  public static LLFeedbackApiInterface provideLLFeedbackAPI$app_release(ApiModule instance,
      LLFeedbackService service) {
    return d_2.d(instance.provideLLFeedbackAPI$app_release(service));
  }
}
