package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Nothing is cached; each get() reads retrofitProvider and calls the module again.
 */
public final class ApiModule_ProvideLocationService$app_releaseFactory implements b_2<LocationService> {
  private final ApiModule module;

  private final e_2<u_2> retrofitProvider;

  public ApiModule_ProvideLocationService$app_releaseFactory(ApiModule module,
      e_2<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationService get() {
    return provideLocationService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLocationService$app_releaseFactory create(ApiModule module,
      e_2<u_2> retrofitProvider) {
    return new ApiModule_ProvideLocationService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Lets a caller that already holds a u_2 skip the provider; the result still goes through d_2.d.
   */
  public static LocationService provideLocationService$app_release(ApiModule instance,
      u_2 retrofit) {
    return d_2.d(instance.provideLocationService$app_release(retrofit));
  }
}
