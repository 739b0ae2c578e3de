/*
 * Produces TutorialModel objects: get obtains an Analytics from the stored provider, and
 * newInstance wraps it in a new TutorialModel.
 */
package com.symevia.ui.tutorial;

import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialModel_Factory implements Factory<TutorialModel> {
  private final Provider<Analytics> analyticsProvider;

  public TutorialModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutorialModel get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Returns a fresh factory on each call, and two factories built on the same provider share only
   * what that provider shares.
   */
  public static TutorialModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutorialModel_Factory(analyticsProvider);
  }

  public static TutorialModel newInstance(Analytics analytics) {
    return new TutorialModel(analytics);
  }
}
