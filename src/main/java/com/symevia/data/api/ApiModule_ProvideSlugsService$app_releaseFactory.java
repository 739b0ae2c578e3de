/*
 * Creates the SlugsService that the slugs api factory consumes, by handing a Retrofit to
 * ApiModule. The factory only stores the module and provider, and Retrofit is resolved inside
 * get().
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideSlugsService$app_releaseFactory implements Factory<SlugsService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSlugsService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SlugsService get() {
    // The provider is read here rather than in the constructor, so building this factory never
    // forces Retrofit to exist.
    return provideSlugsService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSlugsService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSlugsService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold the retrofit value. The module's result passes
   * through Preconditions.d before it is returned.
   */
  public static SlugsService provideSlugsService$app_release(ApiModule instance, Retrofit retrofit) {
    // The check is checkNotNullFromProvides, which throws NullPointerException on a null module
    // result.
    return Preconditions.checkNotNullFromProvides(instance.provideSlugsService$app_release(retrofit));
  }
}
