/*
 * Builds MapModel instances for Dagger from five providers: the app session, the listing,
 * directions and travel-time repositories, and analytics. The constructor and create only store
 * the providers. Each get call pulls one value from every provider and passes them to newInstance,
 * which calls the MapModel constructor.
 */
package com.symevia.ui.map;

import com.symevia.data.repository.DirectionsRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.repository.TravelTimeRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapModel_Factory implements Factory<MapModel> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<DirectionsRepositoryInterface> directionsRepositoryProvider;

  private final Provider<TravelTimeRepositoryInterface> travelTimeRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public MapModel_Factory(
      Provider<AppSessionInterface> sessionProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<DirectionsRepositoryInterface> directionsRepositoryProvider,
      Provider<TravelTimeRepositoryInterface> travelTimeRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    // Nothing is resolved yet; each provider is consulted only when get runs.
    this.sessionProvider = sessionProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.directionsRepositoryProvider = directionsRepositoryProvider;
    this.travelTimeRepositoryProvider = travelTimeRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MapModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, session
    // first and analytics last. A failure in one leaves the later ones unasked and no model built.
    return newInstance(
        sessionProvider.get(),
        listingRepositoryProvider.get(),
        directionsRepositoryProvider.get(),
        travelTimeRepositoryProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Static alternative to the constructor that wraps the five providers in a new factory with no
   * checks or caching.
   */
  public static MapModel_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<DirectionsRepositoryInterface> directionsRepositoryProvider,
      Provider<TravelTimeRepositoryInterface> travelTimeRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new MapModel_Factory(
        sessionProvider,
        listingRepositoryProvider,
        directionsRepositoryProvider,
        travelTimeRepositoryProvider,
        analyticsProvider);
  }

  /**
   * The five parameter types are all distinct, so a swapped order here or in get fails to compile
   * instead of wiring a repository into the wrong slot.
   */
  public static MapModel newInstance(
      AppSessionInterface session,
      ListingRepositoryInterface listingRepository,
      DirectionsRepositoryInterface directionsRepository,
      TravelTimeRepositoryInterface travelTimeRepository,
      Analytics analytics) {
    return new MapModel(
        session, listingRepository, directionsRepository, travelTimeRepository, analytics);
  }
}
