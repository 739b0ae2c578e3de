package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

public final class UserApi_Factory implements b_2<UserApi> {
  private final e_2<UserService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public UserApi_Factory(e_2<UserService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserApi get() {
    // Both sources are read per call, and a new UserApi is returned. Nothing is cached.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static UserApi_Factory create(e_2<UserService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new UserApi_Factory(serviceProvider, sessionProvider);
  }

  /**
   * Service and session go to the constructor unchanged, in matching order.
   */
  public static UserApi newInstance(UserService service, AppSessionInterface session) {
    return new UserApi(service, session);
  }
}
