/*
 * Supplies a LocationService from a Retrofit. get() fetches the Retrofit from its provider and
 * forwards it, with the held ApiModule, to the static method, which asks the module for the
 * service.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideLocationService$app_releaseFactory implements Factory<LocationService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLocationService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationService get() {
    // Nothing is cached, so each call gets a Retrofit anew and the module is asked for a service
    // again.
    return provideLocationService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLocationService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLocationService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Lets a caller that already holds a Retrofit skip the provider; the result still goes through Preconditions.d.
   */
  public static LocationService provideLocationService$app_release(ApiModule instance,
      Retrofit retrofit) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationService$app_release(retrofit));
  }
}
