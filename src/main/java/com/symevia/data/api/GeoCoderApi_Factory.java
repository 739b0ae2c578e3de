/*
 * Builds a GeoCoderApi from the GeoCoderService its one provider supplies. The provider is held
 * unread until get. Each get call then builds a new GeoCoderApi through newInstance, and this
 * factory keeps no instance between calls.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeoCoderApi_Factory implements Factory<GeoCoderApi> {
  private final Provider<GeoCoderService> serviceProvider;

  public GeoCoderApi_Factory(Provider<GeoCoderService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GeoCoderApi get() {
    return newInstance(serviceProvider.get());
  }

  public static GeoCoderApi_Factory create(Provider<GeoCoderService> serviceProvider) {
    return new GeoCoderApi_Factory(serviceProvider);
  }

  public static GeoCoderApi newInstance(GeoCoderService service) {
    return new GeoCoderApi(service);
  }
}
