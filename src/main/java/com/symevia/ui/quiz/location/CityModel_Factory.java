/*
 * Produces CityModel instances for Dagger from a location API provider and an analytics provider.
 * create stores them in a factory, get resolves both, and newInstance calls the two-argument
 * constructor.
 */
package com.symevia.ui.quiz.location;

import com.symevia.data.api.LocationApiInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityModel_Factory implements Factory<CityModel> {
  private final Provider<LocationApiInterface> locationApiProvider;

  private final Provider<Analytics> analyticsProvider;

  public CityModel_Factory(
      Provider<LocationApiInterface> locationApiProvider, Provider<Analytics> analyticsProvider) {
    this.locationApiProvider = locationApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CityModel get() {
    // Every call builds a new CityModel, resolving the location API first and analytics second to
    // match the constructor order.
    return newInstance(locationApiProvider.get(), analyticsProvider.get());
  }

  public static CityModel_Factory create(
      Provider<LocationApiInterface> locationApiProvider,
      Provider<Analytics> analyticsProvider) {
    return new CityModel_Factory(locationApiProvider, analyticsProvider);
  }

  public static CityModel newInstance(LocationApiInterface locationApi, Analytics analytics) {
    return new CityModel(locationApi, analytics);
  }
}
