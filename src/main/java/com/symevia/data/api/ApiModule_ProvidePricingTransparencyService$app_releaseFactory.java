/*
 * Supplies a PricingTransparencyService from a Retrofit. It fetches the Retrofit from its provider
 * on each get() and passes it with the held ApiModule to the static method, which calls the
 * module.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvidePricingTransparencyService$app_releaseFactory implements Factory<PricingTransparencyService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePricingTransparencyService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PricingTransparencyService get() {
    return providePricingTransparencyService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePricingTransparencyService$app_releaseFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePricingTransparencyService$app_releaseFactory(module, retrofitProvider);
  }

  public static PricingTransparencyService providePricingTransparencyService$app_release(
      ApiModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException. A non-null result is returned as is, and
    // exceptions raised by the module propagate unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePricingTransparencyService$app_release(retrofit));
  }
}
