package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Supplies CommuteTimesService under the TravelTime name. The same type is also the dependency of
 * CommuteTimesApi_Factory.
 */
public final class ApiModule_ProvideTravelTimeService$app_releaseFactory implements b_2<CommuteTimesService> {
  private final ApiModule module;

  private final e_2<u_2> retrofitProvider;

  public ApiModule_ProvideTravelTimeService$app_releaseFactory(ApiModule module,
      e_2<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommuteTimesService get() {
    return provideTravelTimeService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTravelTimeService$app_releaseFactory create(ApiModule module,
      e_2<u_2> retrofitProvider) {
    return new ApiModule_ProvideTravelTimeService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold the retrofit value.
   */
  public static CommuteTimesService provideTravelTimeService$app_release(ApiModule instance,
      u_2 retrofit) {
    return d_2.d(instance.provideTravelTimeService$app_release(retrofit));
  }
}
