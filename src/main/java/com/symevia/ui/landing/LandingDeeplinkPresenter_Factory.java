/*
 * Creates LandingDeeplinkPresenter objects whose only dependency is an app session: get resolves
 * the session provider and passes the result to newInstance, which invokes the presenter's
 * constructor.
 */
package com.symevia.ui.landing;

import com.symevia.data.session.AppSessionInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingDeeplinkPresenter_Factory implements
    Factory<LandingDeeplinkPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  public LandingDeeplinkPresenter_Factory(Provider<AppSessionInterface> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LandingDeeplinkPresenter get() {
    return newInstance(sessionProvider.get());
  }

  /**
   * Only wraps the provider; the session is not fetched until get is called.
   */
  public static LandingDeeplinkPresenter_Factory create(
      Provider<AppSessionInterface> sessionProvider) {
    return new LandingDeeplinkPresenter_Factory(sessionProvider);
  }

  public static LandingDeeplinkPresenter newInstance(AppSessionInterface session) {
    return new LandingDeeplinkPresenter(session);
  }
}
