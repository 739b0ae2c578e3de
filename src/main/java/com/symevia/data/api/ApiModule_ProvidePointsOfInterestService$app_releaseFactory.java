package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * No caching here; every get() pulls from retrofitProvider and calls the module method again.
 */
public final class ApiModule_ProvidePointsOfInterestService$app_releaseFactory implements b_2<PointsOfInterestService> {
  private final ApiModule module;

  private final e_2<u_2> retrofitProvider;

  public ApiModule_ProvidePointsOfInterestService$app_releaseFactory(ApiModule module,
      e_2<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PointsOfInterestService get() {
    return providePointsOfInterestService$app_release(module, retrofitProvider.get());
  }

  /**
   * Same as the constructor; no null checks, so a null provider fails only at the first get().
   */
  public static ApiModule_ProvidePointsOfInterestService$app_releaseFactory create(
      ApiModule module, e_2<u_2> retrofitProvider) {
    return new ApiModule_ProvidePointsOfInterestService$app_releaseFactory(module, retrofitProvider);
  }

  public static PointsOfInterestService providePointsOfInterestService$app_release(ApiModule instance,
      u_2 retrofit) {
    return d_2.d(instance.providePointsOfInterestService$app_release(retrofit));
  }
}
