package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

/**
 * Builds ContentfulApi directly through its constructor from a ContentfulService provider, without
 * ApiModule.
 */
public final class ContentfulApi_Factory implements b_2<ContentfulApi> {
  private final e_2<ContentfulService> serviceProvider;

  public ContentfulApi_Factory(e_2<ContentfulService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ContentfulApi get() {
    return newInstance(serviceProvider.get());
  }

  public static ContentfulApi_Factory create(e_2<ContentfulService> serviceProvider) {
    return new ContentfulApi_Factory(serviceProvider);
  }

  /**
   * Each call constructs a new ContentfulApi.
   */
  public static ContentfulApi newInstance(ContentfulService service) {
    return new ContentfulApi(service);
  }
}
