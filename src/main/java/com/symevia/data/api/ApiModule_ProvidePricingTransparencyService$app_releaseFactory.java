package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Keeps only the module and provider; each get() reads retrofitProvider again and calls the module
 * anew.
 */
public final class ApiModule_ProvidePricingTransparencyService$app_releaseFactory implements b_2<PricingTransparencyService> {
  private final ApiModule module;

  private final e_2<u_2> retrofitProvider;

  public ApiModule_ProvidePricingTransparencyService$app_releaseFactory(ApiModule module,
      e_2<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PricingTransparencyService get() {
    return providePricingTransparencyService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePricingTransparencyService$app_releaseFactory create(
      ApiModule module, e_2<u_2> retrofitProvider) {
    return new ApiModule_ProvidePricingTransparencyService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Constructor, create and this method do no null checks; a null module throws
   * NullPointerException here.
   */
  public static PricingTransparencyService providePricingTransparencyService$app_release(
      ApiModule instance, u_2 retrofit) {
    return d_2.d(instance.providePricingTransparencyService$app_release(retrofit));
  }
}
