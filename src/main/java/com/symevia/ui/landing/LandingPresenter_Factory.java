/*
 * Produces LandingPresenter objects that need two analytics dependencies: get resolves the
 * Analytics provider and then the AnalyticsV3 provider, and newInstance passes both to the
 * presenter constructor. The providers sit in final fields set once by the constructor or by
 * create.
 */
package com.symevia.ui.landing;

import com.symevia.util.analytics.Analytics;
import com.symevia.util.analyticsV3.AnalyticsV3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPresenter_Factory implements Factory<LandingPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsV3> analyticsV3Provider;

  public LandingPresenter_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsV3> analyticsV3Provider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticsV3Provider = analyticsV3Provider;
  }

  @Override
  public LandingPresenter get() {
    return newInstance(analyticsProvider.get(), analyticsV3Provider.get());
  }

  public static LandingPresenter_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsV3> analyticsV3Provider) {
    return new LandingPresenter_Factory(analyticsProvider, analyticsV3Provider);
  }

  /**
   * Can be called directly with ready-made analytics objects, bypassing the providers entirely.
   */
  public static LandingPresenter newInstance(Analytics analytics, AnalyticsV3 analyticsV3) {
    return new LandingPresenter(analytics, analyticsV3);
  }
}
