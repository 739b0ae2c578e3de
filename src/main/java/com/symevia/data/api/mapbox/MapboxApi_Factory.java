/*
 * Builds MapboxApi objects by passing a MapboxService from its provider to the MapboxApi
 * constructor.
 */
package com.symevia.data.api.mapbox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapboxApi_Factory implements Factory<MapboxApi> {
  private final Provider<MapboxService> serviceProvider;

  public MapboxApi_Factory(Provider<MapboxService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MapboxApi get() {
    // Every get() constructs a separate MapboxApi instance.
    return newInstance(serviceProvider.get());
  }

  public static MapboxApi_Factory create(Provider<MapboxService> serviceProvider) {
    return new MapboxApi_Factory(serviceProvider);
  }

  public static MapboxApi newInstance(MapboxService service) {
    return new MapboxApi(service);
  }
}
