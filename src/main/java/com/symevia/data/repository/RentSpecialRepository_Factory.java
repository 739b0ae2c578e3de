/*
 * Creates RentSpecialRepository objects from the app session and a RentSpecialApiInterface. Both
 * are read from providers when get() runs and forwarded to the constructor through newInstance.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.api.RentSpecialApiInterface;
import com.symevia.data.session.AppSessionInterface;

public final class RentSpecialRepository_Factory implements Factory<RentSpecialRepository> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<RentSpecialApiInterface> rentSpecialApiProvider;

  public RentSpecialRepository_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<RentSpecialApiInterface> rentSpecialApiProvider) {
    this.sessionProvider = sessionProvider;
    this.rentSpecialApiProvider = rentSpecialApiProvider;
  }

  public static RentSpecialRepository_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<RentSpecialApiInterface> rentSpecialApiProvider) {
    return new RentSpecialRepository_Factory(sessionProvider, rentSpecialApiProvider);
  }

  public static RentSpecialRepository newInstance(AppSessionInterface session,
      RentSpecialApiInterface rentSpecialApi) {
    return new RentSpecialRepository(session, rentSpecialApi);
  }

  @Override
  public RentSpecialRepository get() {
    // The session provider is read before the API provider. A fresh repository is returned each
    // time, so callers wanting one shared instance must rely on scoping outside this class.
    return newInstance(sessionProvider.get(), rentSpecialApiProvider.get());
  }
}
