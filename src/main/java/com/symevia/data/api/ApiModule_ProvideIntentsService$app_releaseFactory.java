/*
 * Provides an IntentsService by handing a Retrofit from its provider to
 * ApiModule.provideIntentsService$app_release. The static method makes the call and the null check
 * for both entry points.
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
public final class ApiModule_ProvideIntentsService$app_releaseFactory implements Factory<IntentsService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideIntentsService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntentsService get() {
    // Each get() makes a new module call. Whether the Retrofit is reused depends only on how its
    // provider is bound.
    return provideIntentsService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideIntentsService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideIntentsService$app_releaseFactory(module, retrofitProvider);
  }

  public static IntentsService provideIntentsService$app_release(ApiModule instance,
      Retrofit retrofit) {
    // A null result is turned into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentsService$app_release(retrofit));
  }
}
