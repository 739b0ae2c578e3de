/*
 * Builds PhotoGalleryModel objects from three providers: get asks the listing repository, interest
 * repository and analytics providers in that order and passes the results to newInstance, which
 * calls the model's constructor. create and the public constructor only store the providers, so
 * nothing is resolved until get runs.
 */
package com.symevia.ui.gallery;

import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoGalleryModel_Factory implements Factory<PhotoGalleryModel> {
  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public PhotoGalleryModel_Factory(
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call builds a fresh model; whether the three dependencies are shared between models is up
   * to the providers, not this factory.
   */
  @Override
  public PhotoGalleryModel get() {
    return newInstance(listingRepositoryProvider.get(), interestRepositoryProvider.get(), analyticsProvider.get());
  }

  public static PhotoGalleryModel_Factory create(
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new PhotoGalleryModel_Factory(listingRepositoryProvider, interestRepositoryProvider, analyticsProvider);
  }

  /**
   * Argument order must match the PhotoGalleryModel constructor: listing repository, interest
   * repository, analytics.
   */
  public static PhotoGalleryModel newInstance(ListingRepositoryInterface listingRepository, InterestRepositoryInterface interestRepository, Analytics analytics) {
    return new PhotoGalleryModel(listingRepository, interestRepository, analytics);
  }
}
