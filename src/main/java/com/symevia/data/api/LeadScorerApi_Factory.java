package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

public final class LeadScorerApi_Factory implements b_2<LeadScorerApi> {
  private final e_2<LeadScorerService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public LeadScorerApi_Factory(e_2<LeadScorerService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LeadScorerApi get() {
    // Reads service then session, left to right, and builds a new LeadScorerApi on every call.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static LeadScorerApi_Factory create(e_2<LeadScorerService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new LeadScorerApi_Factory(serviceProvider, sessionProvider);
  }

  /**
   * Values are passed unchanged, so parameter order must stay aligned with the LeadScorerApi
   * constructor.
   */
  public static LeadScorerApi newInstance(LeadScorerService service, AppSessionInterface session) {
    return new LeadScorerApi(service, session);
  }
}
