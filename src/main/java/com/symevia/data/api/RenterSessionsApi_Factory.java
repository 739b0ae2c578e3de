/*
 * Produces RenterSessionsApi from a RenterSessionsService and an AppSessionInterface supplied
 * through Dagger providers. The providers are stored at construction and resolved only in get. get
 * passes the service and then the session to newInstance.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class RenterSessionsApi_Factory implements Factory<RenterSessionsApi> {
  private final Provider<RenterSessionsService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public RenterSessionsApi_Factory(Provider<RenterSessionsService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RenterSessionsApi get() {
    // Each call builds a new RenterSessionsApi; if either provider throws, the exception escapes
    // and no object is created.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static RenterSessionsApi_Factory create(
      Provider<RenterSessionsService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new RenterSessionsApi_Factory(serviceProvider, sessionProvider);
  }

  public static RenterSessionsApi newInstance(RenterSessionsService service,
      AppSessionInterface session) {
    return new RenterSessionsApi(service, session);
  }
}
