package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

public final class HighlightsApi_Factory implements b_2<HighlightsApi> {
  private final e_2<HighlightsService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public HighlightsApi_Factory(e_2<HighlightsService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HighlightsApi get() {
    // Arguments are read left to right, service before session, and a new HighlightsApi is built
    // on every call.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static HighlightsApi_Factory create(e_2<HighlightsService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new HighlightsApi_Factory(serviceProvider, sessionProvider);
  }

  /**
   * Parameter order must match the HighlightsApi constructor, since both values are passed
   * straight through.
   */
  public static HighlightsApi newInstance(HighlightsService service, AppSessionInterface session) {
    return new HighlightsApi(service, session);
  }
}
