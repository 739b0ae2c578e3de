/*
 * Supplies the analytics field of a PushDismissReceiver. injectMembers takes one value from the
 * provider held since construction and stores it via injectAnalytics, which can also be called
 * directly with a ready value.
 */
package com.symevia.fcm;

import com.symevia.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushDismissReceiver_MembersInjector implements MembersInjector<PushDismissReceiver> {
  private final Provider<Analytics> analyticsProvider;

  public PushDismissReceiver_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PushDismissReceiver> create(
      Provider<Analytics> analyticsProvider) {
    return new PushDismissReceiver_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PushDismissReceiver instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(
      PushDismissReceiver instance, Analytics analytics) {
    // This overwrites any earlier value, so injecting twice keeps the second result.
    instance.analytics = analytics;
  }
}
