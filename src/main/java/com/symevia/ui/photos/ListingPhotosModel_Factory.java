/*
 * Builds ListingPhotosModel objects for Dagger from a listing repository provider and an analytics
 * provider. The constructor and create only store them. Each get call asks both providers and
 * passes the results to newInstance, which can also be called directly.
 */
package com.symevia.ui.photos;

import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

public final class ListingPhotosModel_Factory implements Factory<ListingPhotosModel> {
  private final javax.inject.Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  public ListingPhotosModel_Factory(javax.inject.Provider<ListingRepositoryInterface> listingRepositoryProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {  
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The listing repository is requested first, then analytics. An exception from the first
   * provider means analytics is never asked and no model is built.
   */
  @Override
  public ListingPhotosModel get() {  
    return newInstance(listingRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ListingPhotosModel_Factory create(javax.inject.Provider<ListingRepositoryInterface> listingRepositoryProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {  
     return new ListingPhotosModel_Factory(listingRepositoryProvider, analyticsProvider);
  }

  /**
   * The constructor argument order must match get's call.
   */
  public static ListingPhotosModel newInstance(ListingRepositoryInterface listingRepository, Analytics analytics) {  
    return new ListingPhotosModel(listingRepository, analytics);
  }

}
