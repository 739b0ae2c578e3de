/*
 * Builds SideListModel objects from an interest-repository Provider and an Analytics Provider.
 * get() resolves the repository first, then Analytics, and passes both to newInstance, which only
 * calls the SideListModel constructor with them in that order. create is a static shortcut for the
 * constructor.
 */
package com.symevia.ui.sidelist;

import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideListModel_Factory implements Factory<SideListModel> {
  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public SideListModel_Factory(Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SideListModel get() {
    // A new model is made per call. Nothing is cached in the factory, so any sharing of the
    // repository or Analytics comes from how their Providers are set up.
    return newInstance(interestRepositoryProvider.get(), analyticsProvider.get());
  }

  public static SideListModel_Factory create(
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new SideListModel_Factory(interestRepositoryProvider, analyticsProvider);
  }

  public static SideListModel newInstance(InterestRepositoryInterface interestRepository,
      Analytics analytics) {
    return new SideListModel(interestRepository, analytics);
  }
}
