/*
 * Builds UserApi from a UserService and an AppSessionInterface, each held as a Dagger provider.
 * Neither provider is read until get, which passes the service and then the session to newInstance
 * for construction.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class UserApi_Factory implements Factory<UserApi> {
  private final Provider<UserService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public UserApi_Factory(Provider<UserService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserApi get() {
    // Every call produces a distinct UserApi; an exception from either provider propagates
    // unchanged.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static UserApi_Factory create(Provider<UserService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new UserApi_Factory(serviceProvider, sessionProvider);
  }

  public static UserApi newInstance(UserService service, AppSessionInterface session) {
    return new UserApi(service, session);
  }
}
