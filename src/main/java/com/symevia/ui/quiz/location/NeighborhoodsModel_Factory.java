/*
 * Produces NeighborhoodsModel instances for Dagger from a location API provider and an analytics
 * provider. create wraps them in a factory, get resolves both, and newInstance calls the
 * two-argument constructor.
 */
package com.symevia.ui.quiz.location;

import com.symevia.data.api.LocationApiInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeighborhoodsModel_Factory implements Factory<NeighborhoodsModel> {
  private final Provider<LocationApiInterface> locationApiProvider;

  private final Provider<Analytics> analyticsProvider;

  public NeighborhoodsModel_Factory(
      Provider<LocationApiInterface> locationApiProvider, Provider<Analytics> analyticsProvider) {
    this.locationApiProvider = locationApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NeighborhoodsModel get() {
    // Resolves the location API before analytics, the same order the constructor expects.
    return newInstance(locationApiProvider.get(), analyticsProvider.get());
  }

  public static NeighborhoodsModel_Factory create(
      Provider<LocationApiInterface> locationApiProvider,
      Provider<Analytics> analyticsProvider) {
    return new NeighborhoodsModel_Factory(locationApiProvider, analyticsProvider);
  }

  /**
   * It can be called with existing instances, skipping the providers entirely.
   */
  public static NeighborhoodsModel newInstance(LocationApiInterface locationApi,
      Analytics analytics) {
    return new NeighborhoodsModel(locationApi, analytics);
  }
}
