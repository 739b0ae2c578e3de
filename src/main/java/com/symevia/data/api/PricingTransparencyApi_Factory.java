/*
 * Builds PricingTransparencyApi from one PricingTransparencyService provider, with no session
 * dependency. The provider is read only inside get. Its result goes to newInstance, which makes a
 * new PricingTransparencyApi on each call.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PricingTransparencyApi_Factory implements Factory<PricingTransparencyApi> {
  private final Provider<PricingTransparencyService> serviceProvider;

  public PricingTransparencyApi_Factory(
      Provider<PricingTransparencyService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PricingTransparencyApi get() {
    // Any exception thrown by the provider propagates from here, and no PricingTransparencyApi is
    // built.
    return newInstance(serviceProvider.get());
  }

  public static PricingTransparencyApi_Factory create(
      Provider<PricingTransparencyService> serviceProvider) {
    return new PricingTransparencyApi_Factory(serviceProvider);
  }

  public static PricingTransparencyApi newInstance(PricingTransparencyService service) {
    return new PricingTransparencyApi(service);
  }
}
