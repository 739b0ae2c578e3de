/*
 * Builds a concrete SearchRepository with eight constructor arguments: the session, search API,
 * interest repository, event tracker and fee-transparency parser, plus two RxJava BehaviorSubjects
 * of SearchEvent and a PriceData. create() only stores providers. Every get() resolves all eight
 * in a fixed order and calls newInstance, which runs the constructor directly with no null checks.
 * Whether two repositories share subjects or summary data depends on what those providers return.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.format.FeeTransparencyParser;
import analytics.EventTracker;

import com.symevia.data.api.SearchApiInterface;
import com.symevia.data.api.SearchEvent;
import com.symevia.data.model.PriceData;
import com.symevia.data.session.AppSessionInterface;

import io.reactivex.subjects.BehaviorSubject;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<SearchApiInterface> searchApiProvider;

  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final Provider<EventTracker> analyticsV3Provider;

  private final Provider<FeeTransparencyParser> feeTransparencyUtilProvider;

  /**
   * This provider has the same type as searchSubjectProvider, so only position tells the two
   * apart; swapping them in the constructor, create() or newInstance would still compile and would
   * hand each subject to the other's parameter.
   */
  private final Provider<BehaviorSubject<SearchEvent>> filteredSearchSubjectProvider;

  private final Provider<BehaviorSubject<SearchEvent>> searchSubjectProvider;

  /**
   * Holds a PriceData, passed on under the name searchSummary.
   */
  private final Provider<PriceData> searchSummaryProvider;

  public SearchRepository_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<SearchApiInterface> searchApiProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<EventTracker> analyticsV3Provider,
      Provider<FeeTransparencyParser> feeTransparencyUtilProvider,
      Provider<BehaviorSubject<SearchEvent>> filteredSearchSubjectProvider,
      Provider<BehaviorSubject<SearchEvent>> searchSubjectProvider,
      Provider<PriceData> searchSummaryProvider) {
    this.sessionProvider = sessionProvider;
    this.searchApiProvider = searchApiProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.analyticsV3Provider = analyticsV3Provider;
    this.feeTransparencyUtilProvider = feeTransparencyUtilProvider;
    this.filteredSearchSubjectProvider = filteredSearchSubjectProvider;
    this.searchSubjectProvider = searchSubjectProvider;
    this.searchSummaryProvider = searchSummaryProvider;
  }

  @Override
  public SearchRepository get() {
    // Providers are read left to right. If both subject providers return the same BehaviorSubject,
    // the repository gets one object in both slots, and a BehaviorSubject replays its latest value
    // to each new subscriber.
    return newInstance(sessionProvider.get(), searchApiProvider.get(), interestRepositoryProvider.get(), analyticsV3Provider.get(), feeTransparencyUtilProvider.get(), filteredSearchSubjectProvider.get(), searchSubjectProvider.get(), searchSummaryProvider.get());
  }

  public static SearchRepository_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<SearchApiInterface> searchApiProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<EventTracker> analyticsV3Provider,
      Provider<FeeTransparencyParser> feeTransparencyUtilProvider,
      Provider<BehaviorSubject<SearchEvent>> filteredSearchSubjectProvider,
      Provider<BehaviorSubject<SearchEvent>> searchSubjectProvider,
      Provider<PriceData> searchSummaryProvider) {
    return new SearchRepository_Factory(sessionProvider, searchApiProvider, interestRepositoryProvider, analyticsV3Provider, feeTransparencyUtilProvider, filteredSearchSubjectProvider, searchSubjectProvider, searchSummaryProvider);
  }

  public static SearchRepository newInstance(AppSessionInterface session,
      SearchApiInterface searchApi, InterestRepositoryInterface interestRepository,
      EventTracker analyticsV3, FeeTransparencyParser feeTransparencyUtil,
      BehaviorSubject<SearchEvent> filteredSearchSubject, BehaviorSubject<SearchEvent> searchSubject,
      PriceData searchSummary) {
    // The tracker comes before the parser here, the reverse of the module's
    // provideSearchRepository method; the types differ, so a reorder fails to compile rather than
    // sending a value to the wrong parameter.
    return new SearchRepository(session, searchApi, interestRepository, analyticsV3, feeTransparencyUtil, filteredSearchSubject, searchSubject, searchSummary);
  }
}
