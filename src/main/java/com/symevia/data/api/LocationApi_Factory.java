/*
 * Builds LocationApi from a LocationService and an AppSessionInterface obtained through Dagger
 * providers. Construction is deferred: the constructor and create keep the providers, and get
 * resolves them and calls newInstance.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class LocationApi_Factory implements Factory<LocationApi> {
  private final Provider<LocationService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public LocationApi_Factory(Provider<LocationService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LocationApi get() {
    // Produces a separate LocationApi per call; this factory keeps no instance, so any sharing
    // depends only on what the providers return.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static LocationApi_Factory create(Provider<LocationService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new LocationApi_Factory(serviceProvider, sessionProvider);
  }

  public static LocationApi newInstance(LocationService service, AppSessionInterface session) {
    return new LocationApi(service, session);
  }
}
