package com.symevia.ui.cycling.card;

import com.symevia.data.api.HighlightsApiInterface;
import com.symevia.data.api.VideoApiInterface;
import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.symevia.data.repository.DirectionsRepositoryInterface;
import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.repository.RentSpecialRepositoryInterface;
import com.symevia.data.repository.TravelTimeRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;
import com.symevia.util.analyticsV3.AnalyticsV3;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CyclingCardModel instances from eleven providers. The fields are declared in a
 * different order from the constructor parameters. The constructor, get(), create() and
 * newInstance() all follow the parameter order, starting with session and experiments manager.
 */
public final class CyclingCardModel_Factory implements Factory<CyclingCardModel> {
  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<HighlightsApiInterface> highlightsApiProvider;

  private final Provider<RentSpecialRepositoryInterface> rentSpecialRepositoryProvider;

  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final Provider<TravelTimeRepositoryInterface> travelTimeRepositoryProvider;

  private final Provider<DirectionsRepositoryInterface> directionsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsV3> analyticsV3Provider;

  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<ExperimentsManagerInterface> experimentsManagerProvider;

  private final Provider<VideoApiInterface> videoApiProvider;

  public CyclingCardModel_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<HighlightsApiInterface> highlightsApiProvider,
      Provider<RentSpecialRepositoryInterface> rentSpecialRepositoryProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<TravelTimeRepositoryInterface> travelTimeRepositoryProvider,
      Provider<DirectionsRepositoryInterface> directionsRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<AnalyticsV3> analyticsV3Provider,
      Provider<VideoApiInterface> videoApiProvider) {
    this.sessionProvider = sessionProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.highlightsApiProvider = highlightsApiProvider;
    this.rentSpecialRepositoryProvider = rentSpecialRepositoryProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.travelTimeRepositoryProvider = travelTimeRepositoryProvider;
    this.directionsRepositoryProvider = directionsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsV3Provider = analyticsV3Provider;
    this.videoApiProvider = videoApiProvider;
  }

  @Override
  public CyclingCardModel get() {
    // All eleven providers are called on every get(), so each call builds a new model from
    // whatever instances the bindings hand out. The argument order here must match newInstance
    // exactly.
    return newInstance(sessionProvider.get(), experimentsManagerProvider.get(),
        listingRepositoryProvider.get(), highlightsApiProvider.get(),
        rentSpecialRepositoryProvider.get(), interestRepositoryProvider.get(),
        travelTimeRepositoryProvider.get(), directionsRepositoryProvider.get(), analyticsProvider.get(), analyticsV3Provider.get(), videoApiProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() is called.
   */
  public static CyclingCardModel_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<HighlightsApiInterface> highlightsApiProvider,
      Provider<RentSpecialRepositoryInterface> rentSpecialRepositoryProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<TravelTimeRepositoryInterface> travelTimeRepositoryProvider,
      Provider<DirectionsRepositoryInterface> directionsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsV3> analyticsV3Provider,
      Provider<VideoApiInterface> videoApiProvider) {
    return new CyclingCardModel_Factory(sessionProvider, experimentsManagerProvider,
        listingRepositoryProvider, highlightsApiProvider, rentSpecialRepositoryProvider,
        interestRepositoryProvider, travelTimeRepositoryProvider, directionsRepositoryProvider,
        analyticsProvider, analyticsV3Provider, videoApiProvider);
  }

  /**
   * Passes its arguments straight to the CyclingCardModel constructor in the same order. Analytics
   * and AnalyticsV3 are distinct types, so swapping them fails to compile. Two parameters of one
   * type could be swapped silently.
   */
  public static CyclingCardModel newInstance(AppSessionInterface session,
      ExperimentsManagerInterface experimentsManager, ListingRepositoryInterface listingRepository,
      HighlightsApiInterface highlightsApi, RentSpecialRepositoryInterface rentSpecialRepository,
      InterestRepositoryInterface interestRepository,
      TravelTimeRepositoryInterface travelTimeRepository,
      DirectionsRepositoryInterface directionsRepository, Analytics analytics, AnalyticsV3 analyticsV3, VideoApiInterface videoApiInterface) {
    return new CyclingCardModel(session, experimentsManager, listingRepository, highlightsApi,
        rentSpecialRepository, interestRepository, travelTimeRepository, directionsRepository,
        analytics, analyticsV3, videoApiInterface);
  }
}
