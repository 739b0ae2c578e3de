/*
 * Builds PointsOfInterestApi from a PointsOfInterestService and an AppSessionInterface, each held
 * behind a Dagger provider. create wraps the providers without reading them. get draws both values
 * in order and builds the object through newInstance, which is also usable directly with ready
 * dependencies.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class PointsOfInterestApi_Factory implements Factory<PointsOfInterestApi> {
  private final Provider<PointsOfInterestService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public PointsOfInterestApi_Factory(Provider<PointsOfInterestService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PointsOfInterestApi get() {
    // Returns a new PointsOfInterestApi on every call, built from the values both providers give
    // at that moment.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static PointsOfInterestApi_Factory create(
      Provider<PointsOfInterestService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new PointsOfInterestApi_Factory(serviceProvider, sessionProvider);
  }

  public static PointsOfInterestApi newInstance(PointsOfInterestService service,
      AppSessionInterface session) {
    return new PointsOfInterestApi(service, session);
  }
}
