/*
 * Supplies ShortlistPresenter objects to Dagger. The factory holds five providers: the session,
 * repositories for interests, listings and rent specials, and analytics. Each get resolves all
 * five in that order and forwards them through newInstance to the presenter constructor. create is
 * the static way to build the factory, and newInstance builds a presenter directly from
 * dependencies that are already in hand.
 */
package com.symevia.ui.shortlist;

import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.repository.RentSpecialRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortlistPresenter_Factory implements Factory<ShortlistPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  /**
   * Resolves the interest repository, which is passed as the second constructor argument.
   */
  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  /**
   * Resolves the listing repository, which is passed third.
   */
  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  /**
   * Resolves the rent-special repository, which is passed fourth, just before analytics.
   */
  private final Provider<RentSpecialRepositoryInterface> rentSpecialRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public ShortlistPresenter_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<RentSpecialRepositoryInterface> rentSpecialRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.rentSpecialRepositoryProvider = rentSpecialRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ShortlistPresenter get() {
    // Providers are resolved from left to right at call time. If one provider throws, the
    // providers after it are never queried and no presenter is built.
    return newInstance(sessionProvider.get(), interestRepositoryProvider.get(),
        listingRepositoryProvider.get(), rentSpecialRepositoryProvider.get(),
        analyticsProvider.get());
  }

  public static ShortlistPresenter_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<RentSpecialRepositoryInterface> rentSpecialRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    // The providers are passed in the same order as the constructor's parameters; the three
    // repository providers all have different types, so a swap would fail to compile.
    return new ShortlistPresenter_Factory(sessionProvider, interestRepositoryProvider,
        listingRepositoryProvider, rentSpecialRepositoryProvider, analyticsProvider);
  }

  public static ShortlistPresenter newInstance(AppSessionInterface session,
      InterestRepositoryInterface interestRepository,
      ListingRepositoryInterface listingRepository,
      RentSpecialRepositoryInterface rentSpecialRepository, Analytics analytics) {
    // Position matters here as well: the order is session, interest, listing, rent-special,
    // analytics, matching the ShortlistPresenter constructor.
    return new ShortlistPresenter(session, interestRepository, listingRepository,
        rentSpecialRepository, analytics);
  }
}
