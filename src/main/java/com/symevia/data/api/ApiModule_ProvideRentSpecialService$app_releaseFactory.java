package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Each get() reads retrofitProvider and calls the module again; no RentSpecialService is kept
 * here.
 */
public final class ApiModule_ProvideRentSpecialService$app_releaseFactory implements b_2<RentSpecialService> {
  private final ApiModule module;

  private final e_2<u_2> retrofitProvider;

  public ApiModule_ProvideRentSpecialService$app_releaseFactory(ApiModule module,
      e_2<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentSpecialService get() {
    return provideRentSpecialService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRentSpecialService$app_releaseFactory create(ApiModule module,
      e_2<u_2> retrofitProvider) {
    return new ApiModule_ProvideRentSpecialService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static path get() uses; the result always goes through d_2.d.
   */
  public static RentSpecialService provideRentSpecialService$app_release(ApiModule instance,
      u_2 retrofit) {
    return d_2.d(instance.provideRentSpecialService$app_release(retrofit));
  }
}
