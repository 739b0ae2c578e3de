/*
 * Produces a GeoCoderService for Dagger. A Retrofit from its provider goes to
 * ApiModule.provideGeoCOderService$app_release, and the result is null-checked before it is
 * returned.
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
public final class ApiModule_ProvideGeoCOderService$app_releaseFactory implements Factory<GeoCoderService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGeoCOderService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeoCoderService get() {
    // The provider is read on each call, so each get() reaches the module method.
    return provideGeoCOderService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideGeoCOderService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGeoCOderService$app_releaseFactory(module, retrofitProvider);
  }

  public static GeoCoderService provideGeoCOderService$app_release(ApiModule instance,
      Retrofit retrofit) {
    // Raises an exception rather than return a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoCOderService$app_release(retrofit));
  }
}
