/*
 * Creates ConversationRepository objects for Dagger from five providers: the session, an
 * EventTracker, the listing and interest repositories, and a BehaviorSubject of
 * ConversationsWithListingsEvent. The providers are stored once. Each get() resolves all five in
 * constructor order and passes them through newInstance, so every call yields a fresh repository.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics.EventTracker;

import com.symevia.data.session.AppSessionInterface;

import io.reactivex.subjects.BehaviorSubject;

public final class ConversationRepository_Factory implements Factory<ConversationRepository> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<EventTracker> analyticsV3Provider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  /**
   * The subject comes from its own provider rather than being created here. Whether several
   * repositories share one event stream therefore depends entirely on how that provider is bound.
   */
  private final Provider<BehaviorSubject<ConversationsWithListingsEvent>> conversationsSubjectProvider;

  public ConversationRepository_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<EventTracker> analyticsV3Provider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<BehaviorSubject<ConversationsWithListingsEvent>> conversationsSubjectProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsV3Provider = analyticsV3Provider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.conversationsSubjectProvider = conversationsSubjectProvider;
  }

  public static ConversationRepository_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<EventTracker> analyticsV3Provider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<BehaviorSubject<ConversationsWithListingsEvent>> conversationsSubjectProvider) {
    return new ConversationRepository_Factory(sessionProvider, analyticsV3Provider, listingRepositoryProvider, interestRepositoryProvider, conversationsSubjectProvider);
  }

  /**
   * Unlike RepositoryModule_ProvideConversationRepository$app_releaseFactory, this path also takes
   * the subject, so the two routes build repositories from different inputs.
   */
  public static ConversationRepository newInstance(AppSessionInterface session, EventTracker analyticsTracker, ListingRepositoryInterface listingRepository, InterestRepositoryInterface interestRepository, BehaviorSubject<ConversationsWithListingsEvent> conversationsSubject) {
    return new ConversationRepository(session, analyticsTracker, listingRepository, interestRepository, conversationsSubject);
  }

  @Override
  public ConversationRepository get() {
    // If any provider throws, the ones after it in the argument list are not consulted and no
    // repository is created.
    return newInstance(sessionProvider.get(), analyticsV3Provider.get(), listingRepositoryProvider.get(), interestRepositoryProvider.get(), conversationsSubjectProvider.get());
  }
}
