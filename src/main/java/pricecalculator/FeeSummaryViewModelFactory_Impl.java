/*
 * Adapts FeeSummaryViewModel_Factory to the FeeSummaryViewModelFactory interface, so callers
 * supply PriceCalculatorRequiredData when they create the view model while the API and tracker
 * still come from the graph.
 */
package pricecalculator;

import app.pricecalculator.FeeSummaryViewModel;
import app.pricecalculator.FeeSummaryViewModelFactory;
import app.pricecalculator.PriceCalculatorRequiredData;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * FeeSummaryViewModelFactory backed by the graph's FeeSummaryViewModel_Factory.
 */
public final class FeeSummaryViewModelFactory_Impl implements FeeSummaryViewModelFactory {
  private final FeeSummaryViewModel_Factory delegateFactory;

  private FeeSummaryViewModelFactory_Impl(FeeSummaryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeeSummaryViewModel create(PriceCalculatorRequiredData requiredData) {
    return delegateFactory.get(requiredData);
  }

  public static Provider<FeeSummaryViewModelFactory> createFactoryProvider(
      FeeSummaryViewModel_Factory delegateFactory) {
    // InstanceFactory hands out this one wrapper on every get, but each create call still builds a
    // new view model.
    return InstanceFactory.create(new FeeSummaryViewModelFactory_Impl(delegateFactory));
  }
}
