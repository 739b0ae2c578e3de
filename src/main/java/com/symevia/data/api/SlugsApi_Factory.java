package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

public final class SlugsApi_Factory implements b_2<SlugsApi> {
  private final e_2<SlugsService> serviceProvider;

  public SlugsApi_Factory(e_2<SlugsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SlugsApi get() {
    // Builds a new SlugsApi on each call. No instance is cached in this factory.
    return newInstance(serviceProvider.get());
  }

  public static SlugsApi_Factory create(e_2<SlugsService> serviceProvider) {
    return new SlugsApi_Factory(serviceProvider);
  }

  public static SlugsApi newInstance(SlugsService service) {
    return new SlugsApi(service);
  }
}
