/*
 * Creates TourModel objects from three providers: a conversation repository, a listing repository
 * and Analytics. get asks each provider once, in that order, and passes the three results to
 * newInstance, which calls the TourModel constructor with them in the same order. create and the
 * public constructor only store the providers, and nothing is fetched until get runs.
 */
package com.symevia.ui.tour;

import com.symevia.data.repository.ConversationRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourModel_Factory implements Factory<TourModel> {
  private final Provider<ConversationRepositoryInterface> conversationRepositoryProvider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public TourModel_Factory(
      Provider<ConversationRepositoryInterface> conversationRepositoryProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TourModel get() {
    // Arguments are evaluated left to right, so the conversation repository is fetched first. If
    // any provider throws, no TourModel is built and the providers after it are not called.
    return newInstance(conversationRepositoryProvider.get(), listingRepositoryProvider.get(), analyticsProvider.get());
  }

  public static TourModel_Factory create(
      Provider<ConversationRepositoryInterface> conversationRepositoryProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new TourModel_Factory(conversationRepositoryProvider, listingRepositoryProvider, analyticsProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build a TourModel without any
   * providers.
   */
  public static TourModel newInstance(ConversationRepositoryInterface conversationRepository,
      ListingRepositoryInterface listingRepository, Analytics analytics) {
    return new TourModel(conversationRepository, listingRepository, analytics);
  }
}
