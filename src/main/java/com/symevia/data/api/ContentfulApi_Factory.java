/*
 * Builds ContentfulApi by constructor from a ContentfulService. get() resolves the provider and
 * delegates to newInstance, which does the construction.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentfulApi_Factory implements Factory<ContentfulApi> {
  private final Provider<ContentfulService> serviceProvider;

  public ContentfulApi_Factory(Provider<ContentfulService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ContentfulApi get() {
    return newInstance(serviceProvider.get());
  }

  public static ContentfulApi_Factory create(Provider<ContentfulService> serviceProvider) {
    return new ContentfulApi_Factory(serviceProvider);
  }

  public static ContentfulApi newInstance(ContentfulService service) {
    // A new object is returned on each call, and there is no null check because a constructor
    // cannot produce null.
    return new ContentfulApi(service);
  }
}
