package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

public final class UnauthorizedInterceptor_Factory implements b_2<UnauthorizedInterceptor> {
  private final e_2<AppSessionInterface> sessionProvider;

  public UnauthorizedInterceptor_Factory(e_2<AppSessionInterface> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UnauthorizedInterceptor get() {
    // Each call builds a new UnauthorizedInterceptor bound to whatever session its source returns
    // at that call.
    return newInstance(sessionProvider.get());
  }

  public static UnauthorizedInterceptor_Factory create(
      e_2<AppSessionInterface> sessionProvider) {
    return new UnauthorizedInterceptor_Factory(sessionProvider);
  }

  /**
   * The session is passed straight to the constructor.
   */
  public static UnauthorizedInterceptor newInstance(AppSessionInterface session) {
    return new UnauthorizedInterceptor(session);
  }
}
