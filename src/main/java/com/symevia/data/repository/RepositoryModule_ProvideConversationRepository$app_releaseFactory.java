package com.symevia.data.repository;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

import analytics.EventTracker;

import com.symevia.data.session.AppSessionInterface;

/**
 * Provides ConversationRepositoryInterface through RepositoryModule. It reads four sources and
 * passes no subject to the module, whereas ConversationRepository_Factory supplies a fifth,
 * subject, argument.
 */
public final class RepositoryModule_ProvideConversationRepository$app_releaseFactory implements b_2<ConversationRepositoryInterface> {
  private final RepositoryModule module;

  private final e_2<AppSessionInterface> sessionProvider;

  private final e_2<EventTracker> analyticsV3Provider;

  private final e_2<ListingRepositoryInterface> listingRepositoryProvider;

  private final e_2<InterestRepositoryInterface> interestRepositoryProvider;

  public RepositoryModule_ProvideConversationRepository$app_releaseFactory(
      RepositoryModule module, e_2<AppSessionInterface> sessionProvider,
      e_2<EventTracker> analyticsV3Provider,
      e_2<ListingRepositoryInterface> listingRepositoryProvider,
      e_2<InterestRepositoryInterface> interestRepositoryProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.analyticsV3Provider = analyticsV3Provider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
  }

  public static RepositoryModule_ProvideConversationRepository$app_releaseFactory create(
      RepositoryModule module, e_2<AppSessionInterface> sessionProvider,
      e_2<EventTracker> analyticsV3Provider,
      e_2<ListingRepositoryInterface> listingRepositoryProvider,
      e_2<InterestRepositoryInterface> interestRepositoryProvider) {
    return new RepositoryModule_ProvideConversationRepository$app_releaseFactory(module, sessionProvider, analyticsV3Provider, listingRepositoryProvider, interestRepositoryProvider);
  }

  /**
   * This is static, so a caller that already holds the instances can build without any sources.
   * The module's return value is passed through d_2.d before it is returned.
   */
  public static ConversationRepositoryInterface provideConversationRepository$app_release(
      RepositoryModule instance, AppSessionInterface session, EventTracker analyticsTracker,
      ListingRepositoryInterface listingRepository,
      InterestRepositoryInterface interestRepository) {
    return d_2.d(instance.provideConversationRepository$app_release(session, analyticsTracker, listingRepository, interestRepository));
  }

  @Override
  public ConversationRepositoryInterface get() {
    // The same module object is used on every call. The sources are then read left to right, and a
    // throw from any of them skips the rest.
    return provideConversationRepository$app_release(module, sessionProvider.get(), analyticsV3Provider.get(), listingRepositoryProvider.get(), interestRepositoryProvider.get());
  }
}
