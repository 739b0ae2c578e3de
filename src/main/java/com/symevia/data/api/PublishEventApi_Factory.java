/*
 * Supplies PublishEventApi from a single PublishEventService provider. get resolves the service
 * and constructs through newInstance. The provider stays unread until then, and every get call
 * returns a distinct PublishEventApi.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PublishEventApi_Factory implements Factory<PublishEventApi> {
  private final Provider<PublishEventService> serviceProvider;

  public PublishEventApi_Factory(Provider<PublishEventService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PublishEventApi get() {
    return newInstance(serviceProvider.get());
  }

  public static PublishEventApi_Factory create(
      Provider<PublishEventService> serviceProvider) {
    return new PublishEventApi_Factory(serviceProvider);
  }

  public static PublishEventApi newInstance(PublishEventService service) {
    return new PublishEventApi(service);
  }
}
