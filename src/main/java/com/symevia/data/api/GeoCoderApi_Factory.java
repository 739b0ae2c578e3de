package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

public final class GeoCoderApi_Factory implements b_2<GeoCoderApi> {
  private final e_2<GeoCoderService> serviceProvider;

  public GeoCoderApi_Factory(e_2<GeoCoderService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GeoCoderApi get() {
    // Every call builds a new GeoCoderApi. Nothing is cached here, so callers wanting one shared
    // instance must hold it.
    return newInstance(serviceProvider.get());
  }

  public static GeoCoderApi_Factory create(e_2<GeoCoderService> serviceProvider) {
    return new GeoCoderApi_Factory(serviceProvider);
  }

  public static GeoCoderApi newInstance(GeoCoderService service) {
    return new GeoCoderApi(service);
  }
}
