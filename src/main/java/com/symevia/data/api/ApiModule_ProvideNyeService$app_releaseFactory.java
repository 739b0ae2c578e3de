package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Each get() reads retrofitProvider and calls the module again; this class holds no NyeService of
 * its own.
 */
public final class ApiModule_ProvideNyeService$app_releaseFactory implements b_2<NyeService> {
  private final ApiModule module;

  private final e_2<u_2> retrofitProvider;

  public ApiModule_ProvideNyeService$app_releaseFactory(ApiModule module,
      e_2<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NyeService get() {
    return provideNyeService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideNyeService$app_releaseFactory create(ApiModule module,
      e_2<u_2> retrofitProvider) {
    return new ApiModule_ProvideNyeService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static path used by get(); the module's result always goes through d_2.d.
   */
  public static NyeService provideNyeService$app_release(ApiModule instance, u_2 retrofit) {
    return d_2.d(instance.provideNyeService$app_release(retrofit));
  }
}
