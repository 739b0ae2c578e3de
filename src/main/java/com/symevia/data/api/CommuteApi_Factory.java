/*
 * Builds CommuteApi by calling its constructor with a CommuteService and the app session, with no
 * module involved. Both providers are resolved in get(), service first, and passed to newInstance.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class CommuteApi_Factory implements Factory<CommuteApi> {
  private final Provider<CommuteService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public CommuteApi_Factory(Provider<CommuteService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CommuteApi get() {
    // The argument order here must match newInstance's parameters, which in turn match
    // CommuteApi's constructor.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static CommuteApi_Factory create(Provider<CommuteService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new CommuteApi_Factory(serviceProvider, sessionProvider);
  }

  public static CommuteApi newInstance(CommuteService service, AppSessionInterface session) {
    // A fresh CommuteApi is created on each call, and no null check is needed since a constructor
    // cannot return null.
    return new CommuteApi(service, session);
  }
}
