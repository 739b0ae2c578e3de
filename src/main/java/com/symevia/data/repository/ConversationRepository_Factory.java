package com.symevia.data.repository;

import Ie.b_2;
import Ie.e_2;

import analytics.EventTracker;

import com.symevia.data.session.AppSessionInterface;

import kf.a_2;

/**
 * Every get() creates a new ConversationRepository. The subject comes from
 * conversationsSubjectProvider on each call, so instances share one only if that source returns
 * the same object.
 */
public final class ConversationRepository_Factory implements b_2<ConversationRepository> {
  private final e_2<AppSessionInterface> sessionProvider;

  private final e_2<EventTracker> analyticsV3Provider;

  private final e_2<ListingRepositoryInterface> listingRepositoryProvider;

  private final e_2<InterestRepositoryInterface> interestRepositoryProvider;

  private final e_2<a_2<ConversationsWithListingsEvent>> conversationsSubjectProvider;

  public ConversationRepository_Factory(e_2<AppSessionInterface> sessionProvider,
      e_2<EventTracker> analyticsV3Provider,
      e_2<ListingRepositoryInterface> listingRepositoryProvider,
      e_2<InterestRepositoryInterface> interestRepositoryProvider,
      e_2<a_2<ConversationsWithListingsEvent>> conversationsSubjectProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsV3Provider = analyticsV3Provider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.conversationsSubjectProvider = conversationsSubjectProvider;
  }

  public static ConversationRepository_Factory create(e_2<AppSessionInterface> sessionProvider,
      e_2<EventTracker> analyticsV3Provider,
      e_2<ListingRepositoryInterface> listingRepositoryProvider,
      e_2<InterestRepositoryInterface> interestRepositoryProvider,
      e_2<a_2<ConversationsWithListingsEvent>> conversationsSubjectProvider) {
    return new ConversationRepository_Factory(sessionProvider, analyticsV3Provider, listingRepositoryProvider, interestRepositoryProvider, conversationsSubjectProvider);
  }

  /**
   * Arguments are passed in a fixed order: session, tracker, listing repository, interest
   * repository, subject.
   */
  public static ConversationRepository newInstance(AppSessionInterface session, EventTracker analyticsTracker, ListingRepositoryInterface listingRepository, InterestRepositoryInterface interestRepository, a_2<ConversationsWithListingsEvent> conversationsSubject) {
    return new ConversationRepository(session, analyticsTracker, listingRepository, interestRepository, conversationsSubject);
  }

  @Override
  public ConversationRepository get() {
    // Sources are read left to right. If one throws, the remaining get() calls are skipped and no
    // repository is built.
    return newInstance(sessionProvider.get(), analyticsV3Provider.get(), listingRepositoryProvider.get(), interestRepositoryProvider.get(), conversationsSubjectProvider.get());
  }
}
