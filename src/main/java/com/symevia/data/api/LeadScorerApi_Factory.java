/*
 * Creates LeadScorerApi objects from a LeadScorerService and an AppSessionInterface held as Dagger
 * providers. The providers are stored unread and are consulted only in get, which forwards both
 * values to newInstance for construction.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class LeadScorerApi_Factory implements Factory<LeadScorerApi> {
  private final Provider<LeadScorerService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public LeadScorerApi_Factory(Provider<LeadScorerService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LeadScorerApi get() {
    // Reads the service and then the session on every call, so each returned LeadScorerApi is a
    // new object built from whatever the providers yield at that moment.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static LeadScorerApi_Factory create(Provider<LeadScorerService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new LeadScorerApi_Factory(serviceProvider, sessionProvider);
  }

  public static LeadScorerApi newInstance(LeadScorerService service, AppSessionInterface session) {
    return new LeadScorerApi(service, session);
  }
}
