package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

public final class PricingTransparencyApi_Factory implements b_2<PricingTransparencyApi> {
  private final e_2<PricingTransparencyService> serviceProvider;

  public PricingTransparencyApi_Factory(
      e_2<PricingTransparencyService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PricingTransparencyApi get() {
    // Every call constructs a fresh PricingTransparencyApi. Keeping a single instance is up to the
    // caller.
    return newInstance(serviceProvider.get());
  }

  public static PricingTransparencyApi_Factory create(
      e_2<PricingTransparencyService> serviceProvider) {
    return new PricingTransparencyApi_Factory(serviceProvider);
  }

  /**
   * The service passes straight to the constructor unchanged.
   */
  public static PricingTransparencyApi newInstance(PricingTransparencyService service) {
    return new PricingTransparencyApi(service);
  }
}
