/*
 * Supplies a NyeService from a Retrofit taken from its provider on each get(), leaving the
 * construction to the held ApiModule.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideNyeService$app_releaseFactory implements Factory<NyeService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNyeService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NyeService get() {
    // No instance is cached, so two calls can yield two services unless the module or provider
    // itself reuses one.
    return provideNyeService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideNyeService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNyeService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static path used by get(); the module's result always goes through Preconditions.d.
   */
  public static NyeService provideNyeService$app_release(ApiModule instance, Retrofit retrofit) {
    // The null check throws NullPointerException when the module returns null, so this Factory
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNyeService$app_release(retrofit));
  }
}
