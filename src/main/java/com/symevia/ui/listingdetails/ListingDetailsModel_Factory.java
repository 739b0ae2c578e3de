/*
 * Produces ListingDetailsModel objects from eight dependencies: the app session, the listing,
 * interest, panda, directions and travel time repositories, the highlights API and Analytics. The
 * factory only stores Providers. get() reads each of them once per call and passes the results by
 * position to newInstance, which forwards them unchanged to the ListingDetailsModel constructor. A
 * caller holding ready objects can call newInstance and bypass the Providers.
 */
package com.symevia.ui.listingdetails;

import com.symevia.data.api.HighlightsApiInterface;
import com.symevia.data.repository.DirectionsRepositoryInterface;
import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.repository.PandaRepositoryInterface;
import com.symevia.data.repository.TravelTimeRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingDetailsModel_Factory implements Factory<ListingDetailsModel> {
  /**
   * Each Provider is set once by the constructor, never reassigned, and read only inside get().
   */
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final Provider<PandaRepositoryInterface> pandaRepositoryProvider;

  private final Provider<DirectionsRepositoryInterface> directionsRepositoryProvider;

  private final Provider<HighlightsApiInterface> highlightsApiProvider;

  private final Provider<TravelTimeRepositoryInterface> travelTimeRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The parameter order is shared with create, get and newInstance. Adding a dependency means
   * changing all four in step, since get() and newInstance pass values by position.
   */
  public ListingDetailsModel_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<PandaRepositoryInterface> pandaRepositoryProvider,
      Provider<DirectionsRepositoryInterface> directionsRepositoryProvider,
      Provider<HighlightsApiInterface> highlightsApiProvider,
      Provider<TravelTimeRepositoryInterface> travelTimeRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.pandaRepositoryProvider = pandaRepositoryProvider;
    this.directionsRepositoryProvider = directionsRepositoryProvider;
    this.highlightsApiProvider = highlightsApiProvider;
    this.travelTimeRepositoryProvider = travelTimeRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ListingDetailsModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being queried, and no model is returned.
    return newInstance(sessionProvider.get(), listingRepositoryProvider.get(), interestRepositoryProvider.get(), pandaRepositoryProvider.get(), directionsRepositoryProvider.get(), highlightsApiProvider.get(), travelTimeRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Same as calling the constructor: it returns a new factory each time and reads none of the
   * Providers.
   */
  public static ListingDetailsModel_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<PandaRepositoryInterface> pandaRepositoryProvider,
      Provider<DirectionsRepositoryInterface> directionsRepositoryProvider,
      Provider<HighlightsApiInterface> highlightsApiProvider,
      Provider<TravelTimeRepositoryInterface> travelTimeRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new ListingDetailsModel_Factory(sessionProvider, listingRepositoryProvider, interestRepositoryProvider, pandaRepositoryProvider, directionsRepositoryProvider, highlightsApiProvider, travelTimeRepositoryProvider, analyticsProvider);
  }

  /**
   * Unlike the PropertyInfoModel factory, this one takes no experiments manager, rent special
   * repository, AnalyticsV3 or video API, but it adds an interest repository.
   */
  public static ListingDetailsModel newInstance(AppSessionInterface session,
      ListingRepositoryInterface listingRepository,
      InterestRepositoryInterface interestRepository, PandaRepositoryInterface pandaRepository,
      DirectionsRepositoryInterface directionsRepository, HighlightsApiInterface highlightsApi,
      TravelTimeRepositoryInterface travelTimeRepository, Analytics analytics) {
    return new ListingDetailsModel(session, listingRepository, interestRepository, pandaRepository, directionsRepository, highlightsApi, travelTimeRepository, analytics);
  }
}
