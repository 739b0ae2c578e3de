package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Supplies SlugsService through ApiModule. The retrofit provider is stored unresolved, so creating
 * the factory builds nothing.
 */
public final class ApiModule_ProvideSlugsService$app_releaseFactory implements b_2<SlugsService> {
  private final ApiModule module;

  private final e_2<u_2> retrofitProvider;

  public ApiModule_ProvideSlugsService$app_releaseFactory(ApiModule module,
      e_2<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SlugsService get() {
    return provideSlugsService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSlugsService$app_releaseFactory create(ApiModule module,
      e_2<u_2> retrofitProvider) {
    return new ApiModule_ProvideSlugsService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold the retrofit value. The module's result passes
   * through d_2.d before it is returned.
   */
  public static SlugsService provideSlugsService$app_release(ApiModule instance, u_2 retrofit) {
    return d_2.d(instance.provideSlugsService$app_release(retrofit));
  }
}
