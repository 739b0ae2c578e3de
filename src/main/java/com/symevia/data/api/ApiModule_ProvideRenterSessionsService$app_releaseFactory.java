package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Supplies RenterSessionsService through ApiModule. The retrofit provider is stored unresolved, so
 * creating the factory builds nothing.
 */
public final class ApiModule_ProvideRenterSessionsService$app_releaseFactory implements b_2<RenterSessionsService> {
  private final ApiModule module;

  private final e_2<u_2> retrofitProvider;

  public ApiModule_ProvideRenterSessionsService$app_releaseFactory(ApiModule module,
      e_2<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RenterSessionsService get() {
    // Nothing is kept between calls. Every get() reads the retrofit provider and invokes the
    // module anew.
    return provideRenterSessionsService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRenterSessionsService$app_releaseFactory create(ApiModule module,
      e_2<u_2> retrofitProvider) {
    return new ApiModule_ProvideRenterSessionsService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold the retrofit value.
   */
  public static RenterSessionsService provideRenterSessionsService$app_release(ApiModule instance,
      u_2 retrofit) {
    return d_2.d(instance.provideRenterSessionsService$app_release(retrofit));
  }
}
