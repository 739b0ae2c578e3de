package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

public final class LocationApi_Factory implements b_2<LocationApi> {
  private final e_2<LocationService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public LocationApi_Factory(e_2<LocationService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LocationApi get() {
    // No LocationApi is cached: each call reads both sources and constructs a fresh one.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static LocationApi_Factory create(e_2<LocationService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new LocationApi_Factory(serviceProvider, sessionProvider);
  }

  /**
   * Service and session reach the LocationApi constructor unchanged and in the same order.
   */
  public static LocationApi newInstance(LocationService service, AppSessionInterface session) {
    return new LocationApi(service, session);
  }
}
