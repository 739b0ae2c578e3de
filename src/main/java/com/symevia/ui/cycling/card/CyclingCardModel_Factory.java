package com.symevia.ui.cycling.card;

import com.symevia.data.repository.ContentfulRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CyclingCardModel instances from one provider, the reviews service.
 */
public final class CyclingCardModel_Factory implements Factory<CyclingCardModel> {
  private final Provider<ContentfulRepositoryInterface> reviewsServiceProvider;

  public CyclingCardModel_Factory(Provider<ContentfulRepositoryInterface> reviewsServiceProvider) {
    this.reviewsServiceProvider = reviewsServiceProvider;
  }

  @Override
  public CyclingCardModel get() {
    // The provider is called on every get(), so each call builds a new model from whatever
    // instance the binding hands out.
    return newInstance(reviewsServiceProvider.get());
  }

  /**
   * Only wraps the provider. Nothing is resolved until get() is called.
   */
  public static CyclingCardModel_Factory create(
      Provider<ContentfulRepositoryInterface> reviewsServiceProvider) {
    return new CyclingCardModel_Factory(reviewsServiceProvider);
  }

  /**
   * Passes its argument straight to the CyclingCardModel constructor.
   */
  public static CyclingCardModel newInstance(ContentfulRepositoryInterface reviewsService) {
    return new CyclingCardModel(reviewsService);
  }
}
