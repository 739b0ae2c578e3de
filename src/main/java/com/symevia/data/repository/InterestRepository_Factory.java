package com.symevia.data.repository;

import Ie.b_2;
import Ie.e_2;

import analytics.EventTracker;

import com.symevia.data.api.HighlightsApiInterface;
import com.symevia.data.api.InterestsApiInterface;
import com.symevia.data.api.UserApiInterface;
import com.symevia.data.session.AppSessionInterface;

import kf.a_2;

/**
 * Every get() creates a new InterestRepository from seven sources. One of them is a
 * ListingRepositoryInterface, so building this repository always calls that source's get() as
 * well.
 */
public final class InterestRepository_Factory implements b_2<InterestRepository> {
  private final e_2<AppSessionInterface> sessionProvider;

  private final e_2<EventTracker> analyticsV3Provider;

  private final e_2<UserApiInterface> userApiProvider;

  private final e_2<InterestsApiInterface> interestsApiProvider;

  private final e_2<ListingRepositoryInterface> listingRepositoryProvider;

  private final e_2<HighlightsApiInterface> highlightsApiProvider;

  private final e_2<a_2<InterestsEvent>> interestsSubjectProvider;

  /**
   * Fields are set only here and none are null-checked. A null source surfaces as a
   * NullPointerException on the first get(), not at construction.
   */
  public InterestRepository_Factory(e_2<AppSessionInterface> sessionProvider,
      e_2<EventTracker> analyticsV3Provider, e_2<UserApiInterface> userApiProvider,
      e_2<InterestsApiInterface> interestsApiProvider,
      e_2<ListingRepositoryInterface> listingRepositoryProvider,
      e_2<HighlightsApiInterface> highlightsApiProvider,
      e_2<a_2<InterestsEvent>> interestsSubjectProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsV3Provider = analyticsV3Provider;
    this.userApiProvider = userApiProvider;
    this.interestsApiProvider = interestsApiProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.highlightsApiProvider = highlightsApiProvider;
    this.interestsSubjectProvider = interestsSubjectProvider;
  }

  public static InterestRepository_Factory create(e_2<AppSessionInterface> sessionProvider,
      e_2<EventTracker> analyticsV3Provider, e_2<UserApiInterface> userApiProvider,
      e_2<InterestsApiInterface> interestsApiProvider,
      e_2<ListingRepositoryInterface> listingRepositoryProvider,
      e_2<HighlightsApiInterface> highlightsApiProvider,
      e_2<a_2<InterestsEvent>> interestsSubjectProvider) {
    return new InterestRepository_Factory(sessionProvider, analyticsV3Provider, userApiProvider, interestsApiProvider, listingRepositoryProvider, highlightsApiProvider, interestsSubjectProvider);
  }

  public static InterestRepository newInstance(AppSessionInterface session,
      EventTracker analyticsTracker, UserApiInterface userApi, InterestsApiInterface interestsApi,
      ListingRepositoryInterface listingRepository, HighlightsApiInterface highlightsApi,
      a_2<InterestsEvent> interestsSubject) {
    // Arguments go to the constructor positionally. The session comes first and the interests
    // subject comes last.
    return new InterestRepository(session, analyticsTracker, userApi, interestsApi, listingRepository, highlightsApi, interestsSubject);
  }

  @Override
  public InterestRepository get() {
    // The seven get() calls run left to right. A failure in any of them leaves the later ones
    // uncalled and nothing is built.
    return newInstance(sessionProvider.get(), analyticsV3Provider.get(), userApiProvider.get(), interestsApiProvider.get(), listingRepositoryProvider.get(), highlightsApiProvider.get(), interestsSubjectProvider.get());
  }
}
