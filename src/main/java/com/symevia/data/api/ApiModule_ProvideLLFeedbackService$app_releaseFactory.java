/*
 * Supplies an LLFeedbackService from a Retrofit. get() takes the Retrofit from its provider and
 * forwards it with the held ApiModule to the static method, which calls the module and rejects a
 * null result.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideLLFeedbackService$app_releaseFactory implements Factory<LLFeedbackService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLLFeedbackService$app_releaseFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LLFeedbackService get() {
    // No result is kept between calls: each get() asks the provider and the module anew, so any
    // reuse depends on what the providers themselves return.
    return provideLLFeedbackService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLLFeedbackService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLLFeedbackService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Same path get() uses, minus the provider lookup; the module's result is returned only after
   * Preconditions.d.
   */
  public static LLFeedbackService provideLLFeedbackService$app_release(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLLFeedbackService$app_release(retrofit));
  }
}
