/*
 * Builds SingleFloorplanModel objects from an Analytics provider: get fetches an Analytics and
 * passes it to newInstance, which calls the model's constructor.
 */
package com.symevia.ui.singlefloorplan;

import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleFloorplanModel_Factory implements Factory<SingleFloorplanModel> {
  private final Provider<Analytics> analyticsProvider;

  public SingleFloorplanModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SingleFloorplanModel get() {
    // Every get constructs a new model, and whether its Analytics is shared with earlier models
    // depends only on the provider.
    return newInstance(analyticsProvider.get());
  }

  public static SingleFloorplanModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new SingleFloorplanModel_Factory(analyticsProvider);
  }

  public static SingleFloorplanModel newInstance(Analytics analytics) {
    return new SingleFloorplanModel(analytics);
  }
}
