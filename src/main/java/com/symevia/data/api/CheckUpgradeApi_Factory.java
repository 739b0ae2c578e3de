package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

/**
 * Builds CheckUpgradeApi by calling its constructor directly rather than through ApiModule.
 */
public final class CheckUpgradeApi_Factory implements b_2<CheckUpgradeApi> {
  private final e_2<CheckUpgradeService> serviceProvider;

  public CheckUpgradeApi_Factory(e_2<CheckUpgradeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckUpgradeApi get() {
    return newInstance(serviceProvider.get());
  }

  public static CheckUpgradeApi_Factory create(
      e_2<CheckUpgradeService> serviceProvider) {
    return new CheckUpgradeApi_Factory(serviceProvider);
  }

  /**
   * Each call constructs a new CheckUpgradeApi. The result is not passed through d_2.d.
   */
  public static CheckUpgradeApi newInstance(CheckUpgradeService service) {
    return new CheckUpgradeApi(service);
  }
}
