/*
 * Builds an InterestsService by pulling a Retrofit from its provider and passing it, with the held
 * ApiModule, to the module's provide method. get() and the static method follow one path, so both
 * end in the same null check.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideInterestsService$app_releaseFactory implements Factory<InterestsService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideInterestsService$app_releaseFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InterestsService get() {
    // The Retrofit is fetched on every call and nothing is stored, so repeat calls reach the
    // module again. A null retrofitProvider fails here, not in the constructor.
    return provideInterestsService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideInterestsService$app_releaseFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideInterestsService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller already holding a Retrofit can skip the provider; the module result always
   * passes through Preconditions.d first.
   */
  public static InterestsService provideInterestsService$app_release(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterestsService$app_release(retrofit));
  }
}
