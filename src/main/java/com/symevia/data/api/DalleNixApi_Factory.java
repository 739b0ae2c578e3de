package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

public final class DalleNixApi_Factory implements b_2<DalleNixApi> {
  private final e_2<DalleNixService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public DalleNixApi_Factory(e_2<DalleNixService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DalleNixApi get() {
    // Reads the service, then the session, and returns a fresh DalleNixApi every time.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static DalleNixApi_Factory create(e_2<DalleNixService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new DalleNixApi_Factory(serviceProvider, sessionProvider);
  }

  /**
   * Both values are handed to the constructor unchanged and in this order.
   */
  public static DalleNixApi newInstance(DalleNixService service,
      AppSessionInterface session) {
    return new DalleNixApi(service, session);
  }
}
