package com.symevia.data.api;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Although named TravelTime, this factory supplies CommuteTimesApiInterface, which the module
 * builds from a CommuteTimesService. No session is involved.
 */
public final class ApiModule_ProvideTravelTimeApi$app_releaseFactory implements b_2<CommuteTimesApiInterface> {
  private final ApiModule module;

  private final e_2<CommuteTimesService> serviceProvider;

  public ApiModule_ProvideTravelTimeApi$app_releaseFactory(ApiModule module,
      e_2<CommuteTimesService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommuteTimesApiInterface get() {
    // Each call reads the service provider and calls the module again.
    return provideTravelTimeApi$app_release(module, serviceProvider.get());
  }

  public static ApiModule_ProvideTravelTimeApi$app_releaseFactory create(ApiModule module,
      e_2<CommuteTimesService> serviceProvider) {
    return new ApiModule_ProvideTravelTimeApi$app_releaseFactory(module, serviceProvider);
  }

  public static CommuteTimesApiInterface provideTravelTimeApi$app_release(ApiModule instance,
      CommuteTimesService service) {
    return d_2.d(instance.provideTravelTimeApi$app_release(service));
  }
}
