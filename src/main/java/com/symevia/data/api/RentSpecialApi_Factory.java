/*
 * Builds RentSpecialApi from three dependencies: a RentSpecialService, an AppSessionInterface and
 * a Gson instance, each behind a Dagger provider. None is resolved when the factory is created.
 * get reads them in that order and passes them to newInstance, which calls the RentSpecialApi
 * constructor.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;
import com.google.gson.Gson;

public final class RentSpecialApi_Factory implements Factory<RentSpecialApi> {
  private final Provider<RentSpecialService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  /**
   * Holds the provider for the Gson instance that reaches RentSpecialApi as its third constructor
   * argument.
   */
  private final Provider<Gson> gsonProvider;

  public RentSpecialApi_Factory(Provider<RentSpecialService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RentSpecialApi get() {
    // Argument order here must match newInstance, service, session and then Gson, since the three
    // types are passed by position.
    return newInstance(serviceProvider.get(), sessionProvider.get(), gsonProvider.get());
  }

  public static RentSpecialApi_Factory create(
      Provider<RentSpecialService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider,
      Provider<Gson> gsonProvider) {
    return new RentSpecialApi_Factory(serviceProvider, sessionProvider, gsonProvider);
  }

  public static RentSpecialApi newInstance(RentSpecialService service,
      AppSessionInterface session, Gson gson) {
    return new RentSpecialApi(service, session, gson);
  }
}
