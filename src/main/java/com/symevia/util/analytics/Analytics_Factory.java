/*
 * Assembles Analytics objects from an app session, a listing repository and an AnalyticsV3
 * instance. The factory keeps one provider for each. get fetches all three and forwards them to
 * newInstance, which calls the Analytics constructor in session, repository, AnalyticsV3 order.
 * Each get builds a separate Analytics, so any sharing must come from whatever caches this
 * factory's results.
 */
package com.symevia.util.analytics;

import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analyticsV3.AnalyticsV3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<AnalyticsV3> analyticsV3Provider;

  public Analytics_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<AnalyticsV3> analyticsV3Provider) {
    this.sessionProvider = sessionProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.analyticsV3Provider = analyticsV3Provider;
  }

  @Override
  public Analytics get() {
    // Providers are called left to right, and a failure in one stops the build before the later
    // ones are asked.
    return newInstance(sessionProvider.get(), listingRepositoryProvider.get(), analyticsV3Provider.get());
  }

  public static Analytics_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<AnalyticsV3> analyticsV3Provider) {
    return new Analytics_Factory(sessionProvider, listingRepositoryProvider, analyticsV3Provider);
  }

  /**
   * Static entry point for building an Analytics from dependencies already in hand, without
   * providers.
   */
  public static Analytics newInstance(AppSessionInterface session,
      ListingRepositoryInterface listingRepository, AnalyticsV3 analyticsV3) {
    return new Analytics(session, listingRepository, analyticsV3);
  }
}
