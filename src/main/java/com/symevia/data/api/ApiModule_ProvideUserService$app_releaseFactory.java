/*
 * Obtains the UserService that the user api factory consumes, by giving ApiModule a resolved
 * Retrofit. Retrofit is read only inside get(), and the module's result is null-checked.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideUserService$app_releaseFactory implements Factory<UserService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserService$app_releaseFactory(module, retrofitProvider);
  }

  public static UserService provideUserService$app_release(ApiModule instance, Retrofit retrofit) {
    // A null returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService$app_release(retrofit));
  }
}
