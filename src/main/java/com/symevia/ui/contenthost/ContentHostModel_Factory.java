package com.symevia.ui.contenthost;

import analytics.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs ContentHostModel with its one dependency passed to its constructor. newInstance lets
 * callers supply it directly, without a provider.
 */
public final class ContentHostModel_Factory implements Factory<ContentHostModel> {
  private final Provider<EventTracker> analyticsProvider;

  public ContentHostModel_Factory(Provider<EventTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each get() resolves the provider and returns a new model.
   */
  @Override
  public ContentHostModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static ContentHostModel_Factory create(Provider<EventTracker> analyticsProvider) {
    return new ContentHostModel_Factory(analyticsProvider);
  }

  public static ContentHostModel newInstance(EventTracker analytics) {
    return new ContentHostModel(analytics);
  }
}
