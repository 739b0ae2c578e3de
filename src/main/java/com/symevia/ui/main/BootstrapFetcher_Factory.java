/*
 * Supplies BootstrapFetcher instances to Dagger from eight providers: the app session, the user,
 * commute and location APIs, the interest, search and listing repositories, and a push token
 * provider. The constructor and create only hold the providers. get resolves all eight on each
 * call and passes the results to newInstance, the one place that calls the BootstrapFetcher
 * constructor. The four methods list their dependencies in the same order.
 */
package com.symevia.ui.main;

import com.symevia.data.api.CommuteApiInterface;
import com.symevia.data.api.LocationApiInterface;
import com.symevia.data.api.UserApiInterface;
import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.repository.SearchRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.fcm.PushTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootstrapFetcher_Factory implements Factory<BootstrapFetcher> {
  /**
   * Each field holds a provider rather than a dependency, so nothing is built until get runs.
   */
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<UserApiInterface> userApiProvider;

  private final Provider<CommuteApiInterface> commuteApiProvider;

  private final Provider<LocationApiInterface> locationsApiProvider;

  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final Provider<SearchRepositoryInterface> searchRepositoryProvider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  /**
   * This field shares its name with the PushTokenProvider type it supplies. It is a javax.inject
   * Provider wrapping that type, not a PushTokenProvider itself.
   */
  private final Provider<PushTokenProvider> pushTokenProvider;

  public BootstrapFetcher_Factory(
      Provider<AppSessionInterface> sessionProvider,
      Provider<UserApiInterface> userApiProvider,
      Provider<CommuteApiInterface> commuteApiProvider,
      Provider<LocationApiInterface> locationsApiProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<SearchRepositoryInterface> searchRepositoryProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<PushTokenProvider> pushTokenProvider) {
    this.sessionProvider = sessionProvider;
    this.userApiProvider = userApiProvider;
    this.commuteApiProvider = commuteApiProvider;
    this.locationsApiProvider = locationsApiProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.pushTokenProvider = pushTokenProvider;
  }

  @Override
  public BootstrapFetcher get() {
    // Arguments are evaluated left to right, so the eight providers are queried in field order on
    // every call, session first and push token last. If one throws, the later ones are not asked
    // and no fetcher is built.
    return newInstance(
        sessionProvider.get(),
        userApiProvider.get(),
        commuteApiProvider.get(),
        locationsApiProvider.get(),
        interestRepositoryProvider.get(),
        searchRepositoryProvider.get(),
        listingRepositoryProvider.get(),
        pushTokenProvider.get());
  }

  /**
   * Static alternative to the constructor. It does no checking or caching; it just wraps the eight
   * providers in a new factory.
   */
  public static BootstrapFetcher_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<UserApiInterface> userApiProvider,
      Provider<CommuteApiInterface> commuteApiProvider,
      Provider<LocationApiInterface> locationsApiProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<SearchRepositoryInterface> searchRepositoryProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<PushTokenProvider> pushTokenProvider) {
    return new BootstrapFetcher_Factory(
        sessionProvider,
        userApiProvider,
        commuteApiProvider,
        locationsApiProvider,
        interestRepositoryProvider,
        searchRepositoryProvider,
        listingRepositoryProvider,
        pushTokenProvider);
  }

  /**
   * All eight parameter types differ, so swapping two arguments here or in get fails to compile
   * rather than wiring the wrong dependency.
   */
  public static BootstrapFetcher newInstance(
      AppSessionInterface session,
      UserApiInterface userApi,
      CommuteApiInterface commuteApi,
      LocationApiInterface locationsApi,
      InterestRepositoryInterface interestRepository,
      SearchRepositoryInterface searchRepository,
      ListingRepositoryInterface listingRepository,
      PushTokenProvider pushTokenProvider) {
    return new BootstrapFetcher(
        session,
        userApi,
        commuteApi,
        locationsApi,
        interestRepository,
        searchRepository,
        listingRepository,
        pushTokenProvider);
  }
}
