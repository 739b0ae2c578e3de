/*
 * Produces IntentsApi objects from an IntentsService and an AppSessionInterface reached through
 * Dagger providers. Nothing is resolved when the factory is built; get draws both values and
 * passes them to newInstance, which does the actual construction.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class IntentsApi_Factory implements Factory<IntentsApi> {
  private final Provider<IntentsService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public IntentsApi_Factory(Provider<IntentsService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public IntentsApi get() {
    // Java evaluates arguments left to right, so the service provider is queried before the
    // session provider. A provider stored as null fails here with a NullPointerException, not at
    // construction.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static IntentsApi_Factory create(Provider<IntentsService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new IntentsApi_Factory(serviceProvider, sessionProvider);
  }

  public static IntentsApi newInstance(IntentsService service, AppSessionInterface session) {
    return new IntentsApi(service, session);
  }
}
