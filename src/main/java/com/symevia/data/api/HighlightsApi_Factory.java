/*
 * Supplies HighlightsApi instances from a HighlightsService provider and an AppSessionInterface
 * provider. The factory keeps both providers and reads them only inside get, service first and
 * session second. It then hands the pair to newInstance, which calls the HighlightsApi
 * constructor.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class HighlightsApi_Factory implements Factory<HighlightsApi> {
  private final Provider<HighlightsService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public HighlightsApi_Factory(Provider<HighlightsService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HighlightsApi get() {
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static HighlightsApi_Factory create(Provider<HighlightsService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new HighlightsApi_Factory(serviceProvider, sessionProvider);
  }

  /**
   * Used by get and by any caller that already holds both dependencies; every call returns a new
   * HighlightsApi.
   */
  public static HighlightsApi newInstance(HighlightsService service, AppSessionInterface session) {
    return new HighlightsApi(service, session);
  }
}
