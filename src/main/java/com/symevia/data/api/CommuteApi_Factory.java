package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

/**
 * Builds CommuteApi directly through its constructor from a CommuteService and the app session,
 * without ApiModule.
 */
public final class CommuteApi_Factory implements b_2<CommuteApi> {
  private final e_2<CommuteService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public CommuteApi_Factory(e_2<CommuteService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CommuteApi get() {
    // The service is resolved before the session. Each call constructs a new CommuteApi.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static CommuteApi_Factory create(e_2<CommuteService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new CommuteApi_Factory(serviceProvider, sessionProvider);
  }

  public static CommuteApi newInstance(CommuteService service, AppSessionInterface session) {
    return new CommuteApi(service, session);
  }
}
