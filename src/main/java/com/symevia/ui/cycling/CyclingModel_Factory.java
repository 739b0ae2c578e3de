/*
 * Builds CyclingModel instances for Dagger from three providers: the interest repository, the
 * session and analytics. get() resolves each provider and passes the results to newInstance, which
 * calls the constructor with them in that order.
 */
package com.symevia.ui.cycling;

import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CyclingModel_Factory implements Factory<CyclingModel> {
  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<Analytics> analyticsProvider;

  public CyclingModel_Factory(Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<AppSessionInterface> sessionProvider, Provider<Analytics> analyticsProvider) {
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CyclingModel get() {
    // The providers are resolved on every call, left to right, so each get() builds a new model
    // from whatever the bindings supply at that moment.
    return newInstance(interestRepositoryProvider.get(), sessionProvider.get(), analyticsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static CyclingModel_Factory create(
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<AppSessionInterface> sessionProvider, Provider<Analytics> analyticsProvider) {
    return new CyclingModel_Factory(interestRepositoryProvider, sessionProvider, analyticsProvider);
  }

  public static CyclingModel newInstance(InterestRepositoryInterface interestRepository,
      AppSessionInterface session, Analytics analytics) {
    return new CyclingModel(interestRepository, session, analytics);
  }
}
