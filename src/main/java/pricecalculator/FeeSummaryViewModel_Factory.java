/*
 * Holds providers for the pricing API and the event tracker, and combines their values with
 * caller-supplied PriceCalculatorRequiredData to build a FeeSummaryViewModel. It does not
 * implement Factory because get takes an argument, and FeeSummaryViewModelFactory_Impl calls it.
 */
package pricecalculator;

import analytics.EventTracker;
import app.pricecalculator.FeeSummaryViewModel;
import app.pricecalculator.PriceCalculatorRequiredData;
import com.symevia.data.api.PricingTransparencyApiInterface;
import dagger.internal.Provider;

/**
 * Builds a FeeSummaryViewModel from the graph's bindings plus the screen's required data.
 */
public final class FeeSummaryViewModel_Factory {
  private final Provider<PricingTransparencyApiInterface> apiProvider;

  private final Provider<EventTracker> analyticsProvider;

  private FeeSummaryViewModel_Factory(Provider<PricingTransparencyApiInterface> apiProvider,
      Provider<EventTracker> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call draws new values from both providers and passes requiredData through unchanged, so
   * one factory can build view models for different data.
   */
  public FeeSummaryViewModel get(PriceCalculatorRequiredData requiredData) {
    return new FeeSummaryViewModel(apiProvider.get(), analyticsProvider.get(), requiredData);
  }

  public static FeeSummaryViewModel_Factory create(
      Provider<PricingTransparencyApiInterface> apiProvider,
      Provider<EventTracker> analyticsProvider) {
    return new FeeSummaryViewModel_Factory(apiProvider, analyticsProvider);
  }
}
