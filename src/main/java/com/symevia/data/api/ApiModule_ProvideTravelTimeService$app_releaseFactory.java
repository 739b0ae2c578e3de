/*
 * Produces a CommuteTimesService from Retrofit via ApiModule's provideTravelTimeService method.
 * That service type is taken through a provider both by the TravelTime api factory and by
 * CommuteTimesApi_Factory in this package.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideTravelTimeService$app_releaseFactory implements Factory<CommuteTimesService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTravelTimeService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommuteTimesService get() {
    // Retrofit is resolved only here, on each get() call, and then passed to the static method.
    return provideTravelTimeService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTravelTimeService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTravelTimeService$app_releaseFactory(module, retrofitProvider);
  }

  public static CommuteTimesService provideTravelTimeService$app_release(ApiModule instance,
      Retrofit retrofit) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTravelTimeService$app_release(retrofit));
  }
}
