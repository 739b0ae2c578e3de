/*
 * Constructs CheckUpgradeApi directly from its constructor instead of through a module method, so
 * no module field is held. get() resolves the CheckUpgradeService provider and forwards to
 * newInstance.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckUpgradeApi_Factory implements Factory<CheckUpgradeApi> {
  private final Provider<CheckUpgradeService> serviceProvider;

  public CheckUpgradeApi_Factory(Provider<CheckUpgradeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckUpgradeApi get() {
    // newInstance lets code that already holds a CheckUpgradeService build the api without going
    // through a provider.
    return newInstance(serviceProvider.get());
  }

  public static CheckUpgradeApi_Factory create(
      Provider<CheckUpgradeService> serviceProvider) {
    return new CheckUpgradeApi_Factory(serviceProvider);
  }

  /**
   * Each call constructs a new CheckUpgradeApi. The result is not passed through Preconditions.checkNotNullFromProvides.
   */
  public static CheckUpgradeApi newInstance(CheckUpgradeService service) {
    // A Java constructor cannot yield null, which is why no null check wraps this.
    return new CheckUpgradeApi(service);
  }
}
