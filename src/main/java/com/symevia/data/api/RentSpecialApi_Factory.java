package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;
import com.google.gson.Gson;

public final class RentSpecialApi_Factory implements b_2<RentSpecialApi> {
  private final e_2<RentSpecialService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  private final e_2<Gson> gsonProvider;

  public RentSpecialApi_Factory(e_2<RentSpecialService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider,
      e_2<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RentSpecialApi get() {
    // Reads service, session and Gson left to right and builds a new RentSpecialApi on each call.
    // The Gson used is whatever its source yields at that moment.
    return newInstance(serviceProvider.get(), sessionProvider.get(), gsonProvider.get());
  }

  public static RentSpecialApi_Factory create(
      e_2<RentSpecialService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider,
      e_2<Gson> gsonProvider) {
    return new RentSpecialApi_Factory(serviceProvider, sessionProvider, gsonProvider);
  }

  /**
   * The three arguments pass unchanged, in constructor order.
   */
  public static RentSpecialApi newInstance(RentSpecialService service,
      AppSessionInterface session, Gson gson) {
    return new RentSpecialApi(service, session, gson);
  }
}
