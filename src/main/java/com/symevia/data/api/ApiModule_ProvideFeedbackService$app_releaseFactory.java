/*
 * Supplies a FeedbackService by calling ApiModule.provideFeedbackService$app_release with a
 * Retrofit from its provider. create and the constructor only store the module and the provider.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideFeedbackService$app_releaseFactory implements Factory<FeedbackService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFeedbackService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackService get() {
    // Each call fetches a Retrofit and asks the module again. Any reuse depends on the provider,
    // not on this class.
    return provideFeedbackService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFeedbackService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFeedbackService$app_releaseFactory(module, retrofitProvider);
  }

  public static FeedbackService provideFeedbackService$app_release(ApiModule instance,
      Retrofit retrofit) {
    // A null result from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackService$app_release(retrofit));
  }
}
