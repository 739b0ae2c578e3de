/*
 * Supplies SearchRepositoryInterface from a RepositoryModule method that takes the session, a
 * search API, an interest repository, a fee-transparency parser and an event tracker. The
 * constructor stores five providers plus the module. Each get() resolves them in that order and
 * hands them to the static method, which calls the module and rejects a null. The interest
 * repository input makes this binding depend on the interest binding, and the lead-scorer binding
 * in turn depends on this one.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.format.FeeTransparencyParser;
import analytics.EventTracker;

import com.symevia.data.api.SearchApiInterface;
import com.symevia.data.session.AppSessionInterface;

public final class RepositoryModule_ProvideSearchRepository$app_releaseFactory implements Factory<SearchRepositoryInterface> {
  private final RepositoryModule module;

  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<SearchApiInterface> searchApiProvider;

  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  /**
   * Holds the FeeTransparencyParser that is passed on as feeTransparencyUtil.
   */
  private final Provider<FeeTransparencyParser> feeTransparencyUtilProvider;

  /**
   * Holds the EventTracker that is passed on as analyticsV3.
   */
  private final Provider<EventTracker> analyticsV3Provider;

  public RepositoryModule_ProvideSearchRepository$app_releaseFactory(RepositoryModule module,
      Provider<AppSessionInterface> sessionProvider,
      Provider<SearchApiInterface> searchApiProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<FeeTransparencyParser> feeTransparencyUtilProvider,
      Provider<EventTracker> analyticsV3Provider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.searchApiProvider = searchApiProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.feeTransparencyUtilProvider = feeTransparencyUtilProvider;
    this.analyticsV3Provider = analyticsV3Provider;
  }

  @Override
  public SearchRepositoryInterface get() {
    // Here the parser is fetched before the event tracker, while SearchRepository_Factory takes
    // the tracker first; the types differ, so a mix-up fails to compile rather than sending a
    // value to the wrong parameter.
    return provideSearchRepository$app_release(module, sessionProvider.get(), searchApiProvider.get(), interestRepositoryProvider.get(), feeTransparencyUtilProvider.get(), analyticsV3Provider.get());
  }

  public static RepositoryModule_ProvideSearchRepository$app_releaseFactory create(
      RepositoryModule module, Provider<AppSessionInterface> sessionProvider,
      Provider<SearchApiInterface> searchApiProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<FeeTransparencyParser> feeTransparencyUtilProvider,
      Provider<EventTracker> analyticsV3Provider) {
    return new RepositoryModule_ProvideSearchRepository$app_releaseFactory(module, sessionProvider, searchApiProvider, interestRepositoryProvider, feeTransparencyUtilProvider, analyticsV3Provider);
  }

  public static SearchRepositoryInterface provideSearchRepository$app_release(
      RepositoryModule instance, AppSessionInterface session,
      SearchApiInterface searchApi, InterestRepositoryInterface interestRepository,
      FeeTransparencyParser feeTransparencyUtil, EventTracker analyticsV3) {
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository$app_release(session, searchApi, interestRepository, feeTransparencyUtil, analyticsV3));
  }
}
