package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Supplies VideoService through ApiModule. The retrofit provider is held unresolved until get().
 */
public final class ApiModule_ProvideVideoService$app_releaseFactory implements b_2<VideoService> {
  private final ApiModule module;

  private final e_2<u_2> retrofitProvider;

  public ApiModule_ProvideVideoService$app_releaseFactory(ApiModule module,
      e_2<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoService get() {
    return provideVideoService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideVideoService$app_releaseFactory create(ApiModule module,
      e_2<u_2> retrofitProvider) {
    return new ApiModule_ProvideVideoService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold the retrofit value.
   */
  public static VideoService provideVideoService$app_release(ApiModule instance, u_2 retrofit) {
    return d_2.d(instance.provideVideoService$app_release(retrofit));
  }
}
