/*
 * Assembles ShortlistMapModePresenter from six dependencies: the app session, the shortlist
 * selection bus, and the interest, listing, travel-time and directions repositories. The factory
 * stores one Provider per dependency, and get() resolves all six in that fixed order on every
 * call. It then passes them to newInstance, which calls the presenter constructor with the same
 * order. The constructor and create take their Providers in the same order as well, so all four
 * parameter lists change together when a dependency is added or removed.
 */
package com.symevia.ui.shortlist.map;

import com.symevia.data.repository.DirectionsRepositoryInterface;
import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.repository.TravelTimeRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.ui.shortlist.ShortlistSelectionBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortlistMapModePresenter_Factory implements Factory<ShortlistMapModePresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<ShortlistSelectionBus> selectionBusProvider;

  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<TravelTimeRepositoryInterface> travelTimeRepositoryProvider;

  private final Provider<DirectionsRepositoryInterface> directionsRepositoryProvider;

  /**
   * Only the Providers are stored here. No dependency is created until get() is called.
   */
  public ShortlistMapModePresenter_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<ShortlistSelectionBus> selectionBusProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<TravelTimeRepositoryInterface> travelTimeRepositoryProvider,
      Provider<DirectionsRepositoryInterface> directionsRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.selectionBusProvider = selectionBusProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.travelTimeRepositoryProvider = travelTimeRepositoryProvider;
    this.directionsRepositoryProvider = directionsRepositoryProvider;
  }

  @Override
  public ShortlistMapModePresenter get() {
    // Java evaluates these six get() calls left to right before the constructor runs. If one
    // Provider throws, the later Providers are not asked and no presenter is built.
    return newInstance(sessionProvider.get(), selectionBusProvider.get(), interestRepositoryProvider.get(), listingRepositoryProvider.get(), travelTimeRepositoryProvider.get(), directionsRepositoryProvider.get());
  }

  public static ShortlistMapModePresenter_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<ShortlistSelectionBus> selectionBusProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<TravelTimeRepositoryInterface> travelTimeRepositoryProvider,
      Provider<DirectionsRepositoryInterface> directionsRepositoryProvider) {
    return new ShortlistMapModePresenter_Factory(sessionProvider, selectionBusProvider, interestRepositoryProvider, listingRepositoryProvider, travelTimeRepositoryProvider, directionsRepositoryProvider);
  }

  /**
   * This skips the Providers entirely, for callers that already hold all six objects. It adds no
   * checks of its own, so null arguments reach the constructor unchanged.
   */
  public static ShortlistMapModePresenter newInstance(AppSessionInterface session,
      ShortlistSelectionBus selectionBus, InterestRepositoryInterface interestRepository,
      ListingRepositoryInterface listingRepository,
      TravelTimeRepositoryInterface travelTimeRepository,
      DirectionsRepositoryInterface directionsRepository) {
    return new ShortlistMapModePresenter(session, selectionBus, interestRepository, listingRepository, travelTimeRepository, directionsRepository);
  }
}
