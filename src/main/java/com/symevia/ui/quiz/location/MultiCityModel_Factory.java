/*
 * Supplies MultiCityModel instances to Dagger from a location API provider and an analytics
 * provider. The factory stores both, get resolves them on each call, and the static newInstance
 * passes them to the constructor, location API first.
 */
package com.symevia.ui.quiz.location;

import com.symevia.data.api.LocationApiInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiCityModel_Factory implements Factory<MultiCityModel> {
  private final Provider<LocationApiInterface> locationApiProvider;

  private final Provider<Analytics> analyticsProvider;

  public MultiCityModel_Factory(
      Provider<LocationApiInterface> locationApiProvider,
      Provider<Analytics> analyticsProvider) {
    this.locationApiProvider = locationApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MultiCityModel get() {
    // Nothing is cached, so two calls give two separate MultiCityModel objects even if the
    // providers return the same dependencies.
    return newInstance(locationApiProvider.get(), analyticsProvider.get());
  }

  public static MultiCityModel_Factory create(
      Provider<LocationApiInterface> locationApiProvider,
      Provider<Analytics> analyticsProvider) {
    return new MultiCityModel_Factory(locationApiProvider, analyticsProvider);
  }

  public static MultiCityModel newInstance(LocationApiInterface locationApi, Analytics analytics) {
    return new MultiCityModel(locationApi, analytics);
  }
}
