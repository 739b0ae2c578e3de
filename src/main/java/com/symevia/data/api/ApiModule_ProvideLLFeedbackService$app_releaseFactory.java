package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Each get() pulls a value from retrofitProvider and calls the module again; nothing is cached in
 * this class.
 */
public final class ApiModule_ProvideLLFeedbackService$app_releaseFactory implements b_2<LLFeedbackService> {
  private final ApiModule module;

  private final e_2<u_2> retrofitProvider;

  public ApiModule_ProvideLLFeedbackService$app_releaseFactory(ApiModule module, e_2<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LLFeedbackService get() {
    return provideLLFeedbackService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLLFeedbackService$app_releaseFactory create(ApiModule module,
      e_2<u_2> retrofitProvider) {
    return new ApiModule_ProvideLLFeedbackService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Same path get() uses, minus the provider lookup; the module's result is returned only after
   * d_2.d.
   */
  public static LLFeedbackService provideLLFeedbackService$app_release(ApiModule instance,
      u_2 retrofit) {
    return d_2.d(instance.provideLLFeedbackService$app_release(retrofit));
  }
}
