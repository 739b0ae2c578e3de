/*
 * Produces PropertyInfoModel objects from eleven dependencies: the session, the experiments
 * manager, the listing, panda, directions, rent special and travel time repositories, the
 * highlights and video APIs, and two analytics objects. Each dependency is held as a Provider and
 * read only when get() is called, so building the factory constructs none of them. get() reads all
 * eleven providers in a fixed order and passes the values to newInstance, which calls the
 * constructor in the same order.
 */
package com.symevia.ui.listing.propertyinfo;

import com.symevia.data.api.HighlightsApiInterface;
import com.symevia.data.api.VideoApiInterface;
import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.symevia.data.repository.DirectionsRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.repository.PandaRepositoryInterface;
import com.symevia.data.repository.RentSpecialRepositoryInterface;
import com.symevia.data.repository.TravelTimeRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;
import com.symevia.util.analyticsV3.AnalyticsV3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyInfoModel_Factory implements Factory<PropertyInfoModel> {
  /**
   * Provider fields are final and set once in the constructor. None is checked for null here, so a
   * null Provider only fails when get() dereferences it.
   */
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<ExperimentsManagerInterface> experimentsManagerProvider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<PandaRepositoryInterface> pandaRepositoryProvider;

  private final Provider<DirectionsRepositoryInterface> directionsRepositoryProvider;

  private final Provider<HighlightsApiInterface> highlightsApiProvider;

  private final Provider<RentSpecialRepositoryInterface> rentSpecialRepositoryProvider;

  private final Provider<TravelTimeRepositoryInterface> travelTimeRepositoryProvider;

  /**
   * Two analytics providers, Analytics and AnalyticsV3, are kept side by side, and both are passed
   * to every model built.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsV3> analyticsV3Provider;

  private final Provider<VideoApiInterface> videoApiProvider;

  /**
   * Keeps the eleven Providers as given. The parameter order matches create, get and newInstance,
   * which is what lets get() pass values by position.
   */
  public PropertyInfoModel_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<PandaRepositoryInterface> pandaRepositoryProvider,
      Provider<DirectionsRepositoryInterface> directionsRepositoryProvider,
      Provider<HighlightsApiInterface> highlightsApiProvider,
      Provider<RentSpecialRepositoryInterface> rentSpecialRepositoryProvider,
      Provider<TravelTimeRepositoryInterface> travelTimeRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<AnalyticsV3> analyticsV3Provider,
      Provider<VideoApiInterface> videoApiProvider) {
    this.sessionProvider = sessionProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.pandaRepositoryProvider = pandaRepositoryProvider;
    this.directionsRepositoryProvider = directionsRepositoryProvider;
    this.highlightsApiProvider = highlightsApiProvider;
    this.rentSpecialRepositoryProvider = rentSpecialRepositoryProvider;
    this.travelTimeRepositoryProvider = travelTimeRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsV3Provider = analyticsV3Provider;
    this.videoApiProvider = videoApiProvider;
  }

  @Override
  public PropertyInfoModel get() {
    // Java evaluates the eleven get() calls left to right before the constructor runs. If any
    // provider throws, the providers after it are not queried and no model is built.
    return newInstance(sessionProvider.get(), experimentsManagerProvider.get(), listingRepositoryProvider.get(), pandaRepositoryProvider.get(), directionsRepositoryProvider.get(), highlightsApiProvider.get(), rentSpecialRepositoryProvider.get(), travelTimeRepositoryProvider.get(), analyticsProvider.get(), analyticsV3Provider.get(), videoApiProvider.get());
  }

  /**
   * Returns a new factory on each call. It stores the Providers without reading them, so it can
   * run before any dependency exists.
   */
  public static PropertyInfoModel_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<ListingRepositoryInterface> listingRepositoryProvider,
      Provider<PandaRepositoryInterface> pandaRepositoryProvider,
      Provider<DirectionsRepositoryInterface> directionsRepositoryProvider,
      Provider<HighlightsApiInterface> highlightsApiProvider,
      Provider<RentSpecialRepositoryInterface> rentSpecialRepositoryProvider,
      Provider<TravelTimeRepositoryInterface> travelTimeRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<AnalyticsV3> analyticsV3Provider,
      Provider<VideoApiInterface> videoApiProvider) {
    return new PropertyInfoModel_Factory(sessionProvider, experimentsManagerProvider, listingRepositoryProvider, pandaRepositoryProvider, directionsRepositoryProvider, highlightsApiProvider, rentSpecialRepositoryProvider, travelTimeRepositoryProvider, analyticsProvider, analyticsV3Provider, videoApiProvider);
  }

  /**
   * Takes already built dependencies instead of Providers and forwards them to the
   * PropertyInfoModel constructor unchanged and in the same order.
   */
  public static PropertyInfoModel newInstance(AppSessionInterface session,
      ExperimentsManagerInterface experimentsManager,
      ListingRepositoryInterface listingRepository, PandaRepositoryInterface pandaRepository,
      DirectionsRepositoryInterface directionsRepository, HighlightsApiInterface highlightsApi,
      RentSpecialRepositoryInterface rentSpecialRepository,
      TravelTimeRepositoryInterface travelTimeRepository, Analytics analytics,
      AnalyticsV3 analyticsV3, VideoApiInterface videoApi) {
    return new PropertyInfoModel(session, experimentsManager, listingRepository, pandaRepository, directionsRepository, highlightsApi, rentSpecialRepository, travelTimeRepository, analytics, analyticsV3, videoApi);
  }
}
