package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

public final class PointsOfInterestApi_Factory implements b_2<PointsOfInterestApi> {
  private final e_2<PointsOfInterestService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public PointsOfInterestApi_Factory(e_2<PointsOfInterestService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PointsOfInterestApi get() {
    // Calls each source once per invocation, service first, and returns a new PointsOfInterestApi.
    // Nothing is kept between calls.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static PointsOfInterestApi_Factory create(
      e_2<PointsOfInterestService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new PointsOfInterestApi_Factory(serviceProvider, sessionProvider);
  }

  /**
   * Service and session go straight to the constructor, so their order here must match it.
   */
  public static PointsOfInterestApi newInstance(PointsOfInterestService service,
      AppSessionInterface session) {
    return new PointsOfInterestApi(service, session);
  }
}
