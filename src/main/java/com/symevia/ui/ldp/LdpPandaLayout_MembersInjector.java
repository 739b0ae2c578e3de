/*
 * Supplies the analytics field of an LdpPandaLayout: injectMembers obtains an Analytics from the
 * held provider and injectAnalytics writes it straight into the field.
 */
package com.symevia.ui.ldp;

import com.symevia.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LdpPandaLayout_MembersInjector implements MembersInjector<LdpPandaLayout> {
  private final Provider<Analytics> analyticsProvider;

  public LdpPandaLayout_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LdpPandaLayout> create(Provider<Analytics> analyticsProvider) {
    return new LdpPandaLayout_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(LdpPandaLayout instance) {
    // A new provider lookup happens on every call, so repeated injection may swap the instance.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(LdpPandaLayout instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
