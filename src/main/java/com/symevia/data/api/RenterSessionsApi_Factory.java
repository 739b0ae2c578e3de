package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

public final class RenterSessionsApi_Factory implements b_2<RenterSessionsApi> {
  private final e_2<RenterSessionsService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public RenterSessionsApi_Factory(e_2<RenterSessionsService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RenterSessionsApi get() {
    // Each call reads both sources and builds a new RenterSessionsApi. No instance survives
    // between calls.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static RenterSessionsApi_Factory create(
      e_2<RenterSessionsService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new RenterSessionsApi_Factory(serviceProvider, sessionProvider);
  }

  /**
   * Parameter order matches the RenterSessionsApi constructor, so the two must change together.
   */
  public static RenterSessionsApi newInstance(RenterSessionsService service,
      AppSessionInterface session) {
    return new RenterSessionsApi(service, session);
  }
}
