/*
 * Builds VideoModel objects: get fetches an Analytics from the stored provider and passes it to
 * newInstance, which invokes the VideoModel constructor.
 */
package com.symevia.ui.video;

import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoModel_Factory implements Factory<VideoModel> {
  private final Provider<Analytics> analyticsProvider;

  public VideoModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VideoModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static VideoModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new VideoModel_Factory(analyticsProvider);
  }

  /**
   * Bypasses providers entirely, and each call yields a distinct VideoModel around the given
   * Analytics.
   */
  public static VideoModel newInstance(Analytics analytics) {
    return new VideoModel(analytics);
  }
}
