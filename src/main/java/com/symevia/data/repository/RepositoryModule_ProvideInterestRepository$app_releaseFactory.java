/*
 * Supplies InterestRepositoryInterface from a RepositoryModule method that takes six dependencies:
 * a user API, an event tracker, an interests API, a listing repository, a highlights API and the
 * app session. The constructor only stores providers. Each get() resolves all six and passes them,
 * in the module method's parameter order, to the static provide method, which calls the module and
 * rejects a null result. One of the six is itself a repository, so building this one also needs a
 * ListingRepositoryInterface to be resolvable.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.api.HighlightsApiInterface;
import com.symevia.data.api.InterestsApiInterface;
import com.symevia.data.api.UserApiInterface;
import com.symevia.data.session.AppSessionInterface;

import analytics.EventTracker;

public final class RepositoryModule_ProvideInterestRepository$app_releaseFactory implements Factory<InterestRepositoryInterface> {
  private final RepositoryModule module;

  private final Provider<UserApiInterface> userApiProvider;

  /**
   * Holds the EventTracker that is passed on under the name analyticsV3.
   */
  private final Provider<EventTracker> analyticsV3Provider;

  private final Provider<InterestsApiInterface> interestsApiProvider;

  /**
   * Depends on another repository binding rather than an API, so this repository can only be built
   * once a listing repository can be.
   */
  private final Provider<ListingRepositoryInterface> listingsRepositoryProvider;

  private final Provider<HighlightsApiInterface> highlightsApiProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public RepositoryModule_ProvideInterestRepository$app_releaseFactory(RepositoryModule module,
      Provider<UserApiInterface> userApiProvider, Provider<EventTracker> analyticsV3Provider,
      Provider<InterestsApiInterface> interestsApiProvider,
      Provider<ListingRepositoryInterface> listingsRepositoryProvider,
      Provider<HighlightsApiInterface> highlightsApiProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.analyticsV3Provider = analyticsV3Provider;
    this.interestsApiProvider = interestsApiProvider;
    this.listingsRepositoryProvider = listingsRepositoryProvider;
    this.highlightsApiProvider = highlightsApiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public InterestRepositoryInterface get() {
    // Providers are read left to right in this fixed order on each call; if one throws, such as
    // the listing repository, the later ones are never queried.
    return provideInterestRepository$app_release(module, userApiProvider.get(), analyticsV3Provider.get(), interestsApiProvider.get(), listingsRepositoryProvider.get(), highlightsApiProvider.get(), sessionProvider.get());
  }

  public static RepositoryModule_ProvideInterestRepository$app_releaseFactory create(
      RepositoryModule module, Provider<UserApiInterface> userApiProvider,
      Provider<EventTracker> analyticsV3Provider,
      Provider<InterestsApiInterface> interestsApiProvider,
      Provider<ListingRepositoryInterface> listingsRepositoryProvider,
      Provider<HighlightsApiInterface> highlightsApiProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new RepositoryModule_ProvideInterestRepository$app_releaseFactory(module, userApiProvider, analyticsV3Provider, interestsApiProvider, listingsRepositoryProvider, highlightsApiProvider, sessionProvider);
  }

  public static InterestRepositoryInterface provideInterestRepository$app_release(
      RepositoryModule instance, UserApiInterface userApi, EventTracker analyticsV3,
      InterestsApiInterface interestsApi, ListingRepositoryInterface listingsRepository,
      HighlightsApiInterface highlightsApi, AppSessionInterface session) {
    // A null from the module method raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInterestRepository$app_release(userApi, analyticsV3, interestsApi, listingsRepository, highlightsApi, session));
  }
}
