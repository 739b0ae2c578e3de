/*
 * Creates the VideoService that the video api factory takes, by handing a resolved Retrofit to
 * ApiModule. The result is null-checked before return.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideVideoService$app_releaseFactory implements Factory<VideoService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVideoService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoService get() {
    // Retrofit is resolved on this call rather than at construction.
    return provideVideoService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideVideoService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVideoService$app_releaseFactory(module, retrofitProvider);
  }

  public static VideoService provideVideoService$app_release(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoService$app_release(retrofit));
  }
}
