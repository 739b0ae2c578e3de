/*
 * Supplies AnalyticsV3 to the dependency graph. get() fetches a session and a listing repository
 * from their providers and hands them to AppModule's provideAnalyticsV3$app_release. The analytics
 * factory in this package consumes the value produced here through its AnalyticsV3 provider.
 */
package com.symevia;

import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analyticsV3.AnalyticsV3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsV3$app_releaseFactory implements Factory<AnalyticsV3> {
  private final AppModule module;

  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  public AppModule_ProvideAnalyticsV3$app_releaseFactory(
      AppModule module,
      Provider<AppSessionInterface> sessionProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
  }

  @Override
  public AnalyticsV3 get() {
    // Both providers are asked on every call, session first, so each get() may see different
    // inputs if those providers are unscoped.
    return provideAnalyticsV3$app_release(module, sessionProvider.get(), listingRepositoryProvider.get());
  }

  public static AppModule_ProvideAnalyticsV3$app_releaseFactory create(
      AppModule module,
      Provider<AppSessionInterface> sessionProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider) {
    return new AppModule_ProvideAnalyticsV3$app_releaseFactory(module, sessionProvider, listingRepositoryProvider);
  }

  public static AnalyticsV3 provideAnalyticsV3$app_release(
      AppModule instance,
      AppSessionInterface session,
      ListingRepositoryInterface listingRepository) {
    // A null return from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsV3$app_release(session, listingRepository));
  }
}
