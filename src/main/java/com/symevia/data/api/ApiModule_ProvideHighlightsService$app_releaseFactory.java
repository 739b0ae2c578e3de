/*
 * Turns a Retrofit from its provider into a HighlightsService through
 * ApiModule.provideHighlightsService$app_release. get() delegates to the static method, so both
 * paths behave the same.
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
public final class ApiModule_ProvideHighlightsService$app_releaseFactory implements Factory<HighlightsService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideHighlightsService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HighlightsService get() {
    // Nothing is stored here between calls: each call fetches a Retrofit and runs the module
    // method.
    return provideHighlightsService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideHighlightsService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideHighlightsService$app_releaseFactory(module, retrofitProvider);
  }

  public static HighlightsService provideHighlightsService$app_release(ApiModule instance,
      Retrofit retrofit) {
    // Throws if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideHighlightsService$app_release(retrofit));
  }
}
