/*
 * Supplies an Analytics instance to the dependency graph. get() pulls a session, a listing
 * repository and an AnalyticsV3 from their providers and passes them to AppModule's
 * provideAnalytics$app_release, which does the actual construction. The static helper lets a
 * caller that already holds the three values build an Analytics without going through providers.
 */
package com.symevia;

import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;
import com.symevia.util.analyticsV3.AnalyticsV3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalytics$app_releaseFactory implements Factory<Analytics> {
  /**
   * The module instance is held by reference, so any state inside it is shared by every get() on
   * this factory.
   */
  private final AppModule module;

  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<AnalyticsV3> analyticsV3Provider;

  public AppModule_ProvideAnalytics$app_releaseFactory(
      AppModule module,
      Provider<AppSessionInterface> sessionProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider, Provider<AnalyticsV3> analyticsV3Provider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.analyticsV3Provider = analyticsV3Provider;
  }

  @Override
  public Analytics get() {
    // Every call asks all three providers again, so whether the inputs are shared or new depends
    // on how those providers are scoped. Java evaluates arguments left to right, so the session is
    // obtained first and AnalyticsV3 last.
    return provideAnalytics$app_release(module, sessionProvider.get(), listingRepositoryProvider.get(), analyticsV3Provider.get());
  }

  public static AppModule_ProvideAnalytics$app_releaseFactory create(
      AppModule module,
      Provider<AppSessionInterface> sessionProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider, Provider<AnalyticsV3> analyticsV3Provider) {
    return new AppModule_ProvideAnalytics$app_releaseFactory(module, sessionProvider, listingRepositoryProvider, analyticsV3Provider);
  }

  public static Analytics provideAnalytics$app_release(
      AppModule instance,
      AppSessionInterface session,
      ListingRepositoryInterface listingRepository, AnalyticsV3 analyticsV3) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // Analytics never reaches its consumers through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$app_release(session, listingRepository, analyticsV3));
  }
}
