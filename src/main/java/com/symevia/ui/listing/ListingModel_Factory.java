/*
 * Creates ListingModel objects from a listing repository, an interest repository and analytics.
 * get resolves the three providers left to right and passes the results to newInstance, which
 * calls the ListingModel constructor; create and the constructor just store the providers.
 */
package com.symevia.ui.listing;

import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingModel_Factory implements Factory<ListingModel> {
  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public ListingModel_Factory(
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Every call constructs a new ListingModel; sharing of its dependencies is decided by the
   * providers, not here.
   */
  @Override
  public ListingModel get() {
    return newInstance(listingRepositoryProvider.get(), interestRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ListingModel_Factory create(
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new ListingModel_Factory(listingRepositoryProvider, interestRepositoryProvider, analyticsProvider);
  }

  /**
   * Public and static so a caller with the dependencies already in hand can build a model without
   * any provider; parameter order follows the constructor.
   */
  public static ListingModel newInstance(ListingRepositoryInterface listingRepository, InterestRepositoryInterface interestRepository, Analytics analytics) {
    return new ListingModel(listingRepository, interestRepository, analytics);
  }
}
