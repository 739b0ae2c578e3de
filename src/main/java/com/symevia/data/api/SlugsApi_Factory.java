/*
 * Builds SlugsApi from the SlugsService its single provider supplies. The provider is read only in
 * get, and newInstance makes a new SlugsApi each call.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SlugsApi_Factory implements Factory<SlugsApi> {
  private final Provider<SlugsService> serviceProvider;

  public SlugsApi_Factory(Provider<SlugsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SlugsApi get() {
    return newInstance(serviceProvider.get());
  }

  public static SlugsApi_Factory create(Provider<SlugsService> serviceProvider) {
    return new SlugsApi_Factory(serviceProvider);
  }

  public static SlugsApi newInstance(SlugsService service) {
    return new SlugsApi(service);
  }
}
