/*
 * Builds TravelTimeApi objects by taking a TravelTimeService from its provider and passing it to
 * the constructor.
 */
package com.symevia.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelTimeApi_Factory implements Factory<TravelTimeApi> {
  private final Provider<TravelTimeService> serviceProvider;

  public TravelTimeApi_Factory(Provider<TravelTimeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TravelTimeApi get() {
    // A new TravelTimeApi is created on every call; this factory does no caching.
    return newInstance(serviceProvider.get());
  }

  public static TravelTimeApi_Factory create(Provider<TravelTimeService> serviceProvider) {
    return new TravelTimeApi_Factory(serviceProvider);
  }

  public static TravelTimeApi newInstance(TravelTimeService service) {
    return new TravelTimeApi(service);
  }
}
