/*
 * Creates CommuteTimesApi through its constructor from a CommuteTimesService. The provider is
 * stored by create() and resolved only inside get().
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommuteTimesApi_Factory implements Factory<CommuteTimesApi> {
  private final Provider<CommuteTimesService> serviceProvider;

  public CommuteTimesApi_Factory(Provider<CommuteTimesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommuteTimesApi get() {
    // Each get() call resolves the service and builds a new CommuteTimesApi through newInstance.
    return newInstance(serviceProvider.get());
  }

  public static CommuteTimesApi_Factory create(
      Provider<CommuteTimesService> serviceProvider) {
    return new CommuteTimesApi_Factory(serviceProvider);
  }

  public static CommuteTimesApi newInstance(CommuteTimesService service) {
    return new CommuteTimesApi(service);
  }
}
