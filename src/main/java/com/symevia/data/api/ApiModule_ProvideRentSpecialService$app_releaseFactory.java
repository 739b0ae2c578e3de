/*
 * Supplies a RentSpecialService from a Retrofit fetched from its provider on each get(), passing
 * it with the held ApiModule to the module's provide method.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideRentSpecialService$app_releaseFactory implements Factory<RentSpecialService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRentSpecialService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentSpecialService get() {
    // No service is cached, so each call asks the provider for a Retrofit and the module for a
    // service again.
    return provideRentSpecialService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRentSpecialService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRentSpecialService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static path get() uses; the result always goes through Preconditions.d.
   */
  public static RentSpecialService provideRentSpecialService$app_release(ApiModule instance,
      Retrofit retrofit) {
    // A null module result throws NullPointerException, and a non-null one is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideRentSpecialService$app_release(retrofit));
  }
}
