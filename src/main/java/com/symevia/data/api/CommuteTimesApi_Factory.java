package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

/**
 * Builds CommuteTimesApi directly from a CommuteTimesService, the same service type that
 * ApiModule's TravelTime factories use.
 */
public final class CommuteTimesApi_Factory implements b_2<CommuteTimesApi> {
  private final e_2<CommuteTimesService> serviceProvider;

  public CommuteTimesApi_Factory(e_2<CommuteTimesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommuteTimesApi get() {
    return newInstance(serviceProvider.get());
  }

  public static CommuteTimesApi_Factory create(
      e_2<CommuteTimesService> serviceProvider) {
    return new CommuteTimesApi_Factory(serviceProvider);
  }

  /**
   * Each call constructs a new instance.
   */
  public static CommuteTimesApi newInstance(CommuteTimesService service) {
    return new CommuteTimesApi(service);
  }
}
