package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Keeps no result; each get() fetches from retrofitProvider again and calls the module method
 * anew.
 */
public final class ApiModule_ProvideInterestsService$app_releaseFactory implements b_2<InterestsService> {
  private final ApiModule module;

  private final e_2<u_2> retrofitProvider;

  public ApiModule_ProvideInterestsService$app_releaseFactory(ApiModule module, e_2<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InterestsService get() {
    return provideInterestsService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideInterestsService$app_releaseFactory create(ApiModule module, e_2<u_2> retrofitProvider) {
    return new ApiModule_ProvideInterestsService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller already holding a u_2 can skip the provider; the module result always
   * passes through d_2.d first.
   */
  public static InterestsService provideInterestsService$app_release(ApiModule instance, u_2 retrofit) {
    return d_2.d(instance.provideInterestsService$app_release(retrofit));
  }
}
