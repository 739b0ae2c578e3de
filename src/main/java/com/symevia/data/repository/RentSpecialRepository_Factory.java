package com.symevia.data.repository;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.api.RentSpecialApiInterface;
import com.symevia.data.session.AppSessionInterface;

/**
 * Every get() builds a new RentSpecialRepository. The session source is read first, then the
 * rent-special API, and no other state is kept.
 */
public final class RentSpecialRepository_Factory implements b_2<RentSpecialRepository> {
  private final e_2<AppSessionInterface> sessionProvider;

  private final e_2<RentSpecialApiInterface> rentSpecialApiProvider;

  public RentSpecialRepository_Factory(e_2<AppSessionInterface> sessionProvider,
      e_2<RentSpecialApiInterface> rentSpecialApiProvider) {
    this.sessionProvider = sessionProvider;
    this.rentSpecialApiProvider = rentSpecialApiProvider;
  }

  public static RentSpecialRepository_Factory create(e_2<AppSessionInterface> sessionProvider,
      e_2<RentSpecialApiInterface> rentSpecialApiProvider) {
    return new RentSpecialRepository_Factory(sessionProvider, rentSpecialApiProvider);
  }

  public static RentSpecialRepository newInstance(AppSessionInterface session,
      RentSpecialApiInterface rentSpecialApi) {
    return new RentSpecialRepository(session, rentSpecialApi);
  }

  @Override
  public RentSpecialRepository get() {
    return newInstance(sessionProvider.get(), rentSpecialApiProvider.get());
  }
}
