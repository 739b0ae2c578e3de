/*
 * Builds a DalleNixApi from a DalleNixService and an AppSessionInterface, each supplied through a
 * Dagger provider. The constructor and create only store the two providers and ask neither for a
 * value. Values are drawn only when get runs, which passes both to newInstance. newInstance holds
 * the single constructor call, so get and direct callers build the object the same way.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class DalleNixApi_Factory implements Factory<DalleNixApi> {
  private final Provider<DalleNixService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public DalleNixApi_Factory(Provider<DalleNixService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DalleNixApi get() {
    // Reads the service, then the session, and returns a fresh DalleNixApi every time.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static DalleNixApi_Factory create(Provider<DalleNixService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new DalleNixApi_Factory(serviceProvider, sessionProvider);
  }

  /**
   * Takes the service and session directly, with no providers involved.
   */
  public static DalleNixApi newInstance(DalleNixService service,
      AppSessionInterface session) {
    return new DalleNixApi(service, session);
  }
}
