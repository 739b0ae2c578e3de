/*
 * Supplies a PointsOfInterestService from a Retrofit. get() fetches the Retrofit from its provider
 * and forwards it with the held ApiModule to the static method, which returns the module's result
 * after a null check.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvidePointsOfInterestService$app_releaseFactory implements Factory<PointsOfInterestService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePointsOfInterestService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PointsOfInterestService get() {
    // Each call asks the provider anew, and no service is kept in this class.
    return providePointsOfInterestService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePointsOfInterestService$app_releaseFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePointsOfInterestService$app_releaseFactory(module, retrofitProvider);
  }

  public static PointsOfInterestService providePointsOfInterestService$app_release(ApiModule instance,
      Retrofit retrofit) {
    // The check throws NullPointerException on a null module result and otherwise returns the same
    // reference unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePointsOfInterestService$app_release(retrofit));
  }
}
