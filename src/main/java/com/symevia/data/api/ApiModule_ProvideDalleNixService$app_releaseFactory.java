/*
 * Turns a Retrofit instance into a DalleNixService by calling the matching ApiModule method.
 * create() wires the module and the provider into a factory, and get() delegates to the static
 * method, which checks the module's return value.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies DalleNixService through ApiModule. The retrofit provider is stored unresolved and
 * read only in get().
 */
public final class ApiModule_ProvideDalleNixService$app_releaseFactory implements Factory<DalleNixService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDalleNixService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DalleNixService get() {
    return provideDalleNixService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDalleNixService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDalleNixService$app_releaseFactory(module, retrofitProvider);
  }

  public static DalleNixService provideDalleNixService$app_release(ApiModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here; any other value is returned as
    // the module gave it.
    return Preconditions.checkNotNullFromProvides(instance.provideDalleNixService$app_release(retrofit));
  }
}
