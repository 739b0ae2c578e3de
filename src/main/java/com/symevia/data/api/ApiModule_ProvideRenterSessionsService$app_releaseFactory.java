/*
 * Obtains a RenterSessionsService by passing a resolved Retrofit to ApiModule. The factory holds
 * the module and a Retrofit provider, and each get() call resolves that provider and forwards to
 * the static method, which null-checks the result.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideRenterSessionsService$app_releaseFactory implements Factory<RenterSessionsService> {
  private final ApiModule module;

  /**
   * Held as a provider so that Retrofit is fetched only when this service is requested, not when
   * the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRenterSessionsService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RenterSessionsService get() {
    return provideRenterSessionsService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRenterSessionsService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRenterSessionsService$app_releaseFactory(module, retrofitProvider);
  }

  public static RenterSessionsService provideRenterSessionsService$app_release(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRenterSessionsService$app_release(retrofit));
  }
}
