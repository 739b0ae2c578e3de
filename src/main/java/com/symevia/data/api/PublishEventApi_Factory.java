package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

public final class PublishEventApi_Factory implements b_2<PublishEventApi> {
  private final e_2<PublishEventService> serviceProvider;

  public PublishEventApi_Factory(e_2<PublishEventService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PublishEventApi get() {
    // A new PublishEventApi is built on each call from whatever the service source returns at that
    // time.
    return newInstance(serviceProvider.get());
  }

  public static PublishEventApi_Factory create(
      e_2<PublishEventService> serviceProvider) {
    return new PublishEventApi_Factory(serviceProvider);
  }

  public static PublishEventApi newInstance(PublishEventService service) {
    return new PublishEventApi(service);
  }
}
