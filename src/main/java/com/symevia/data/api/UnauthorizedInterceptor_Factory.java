/*
 * Supplies UnauthorizedInterceptor objects built around an AppSessionInterface, with no service
 * dependency. The session provider is stored unread until get, which resolves it and constructs
 * through newInstance.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class UnauthorizedInterceptor_Factory implements Factory<UnauthorizedInterceptor> {
  private final Provider<AppSessionInterface> sessionProvider;

  public UnauthorizedInterceptor_Factory(Provider<AppSessionInterface> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UnauthorizedInterceptor get() {
    // Builds a new interceptor on every call; this factory holds no instance between calls.
    return newInstance(sessionProvider.get());
  }

  public static UnauthorizedInterceptor_Factory create(
      Provider<AppSessionInterface> sessionProvider) {
    return new UnauthorizedInterceptor_Factory(sessionProvider);
  }

  public static UnauthorizedInterceptor newInstance(AppSessionInterface session) {
    return new UnauthorizedInterceptor(session);
  }
}
