package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

public final class IntentsApi_Factory implements b_2<IntentsApi> {
  private final e_2<IntentsService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public IntentsApi_Factory(e_2<IntentsService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public IntentsApi get() {
    // Each call reads both sources afresh and returns a new IntentsApi. No instance is kept
    // between calls.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static IntentsApi_Factory create(e_2<IntentsService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new IntentsApi_Factory(serviceProvider, sessionProvider);
  }

  /**
   * Passes service and session straight through, in constructor order.
   */
  public static IntentsApi newInstance(IntentsService service, AppSessionInterface session) {
    return new IntentsApi(service, session);
  }
}
