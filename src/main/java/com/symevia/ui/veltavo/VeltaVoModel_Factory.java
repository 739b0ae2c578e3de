package com.symevia.ui.veltavo;

import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a separate VeltaVoModel. Only the provider can make the Analytics shared
 * between them.
 */
public final class VeltaVoModel_Factory implements Factory<VeltaVoModel> {
  private final Provider<Analytics> analyticsProvider;

  public VeltaVoModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VeltaVoModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static VeltaVoModel_Factory create(Provider<Analytics> analyticsProvider) {
    return new VeltaVoModel_Factory(analyticsProvider);
  }

  /**
   * Static, so a model can be built from an existing Analytics without a provider.
   */
  public static VeltaVoModel newInstance(Analytics analytics) {
    return new VeltaVoModel(analytics);
  }
}
