package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

public final class NyeApi_Factory implements b_2<NyeApi> {
  private final e_2<NyeService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public NyeApi_Factory(e_2<NyeService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public NyeApi get() {
    // Both sources are read on every call, and a new NyeApi is built each time.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static NyeApi_Factory create(e_2<NyeService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new NyeApi_Factory(serviceProvider, sessionProvider);
  }

  /**
   * Arguments go to the NyeApi constructor unchanged, in this order.
   */
  public static NyeApi newInstance(NyeService service, AppSessionInterface session) {
    return new NyeApi(service, session);
  }
}
