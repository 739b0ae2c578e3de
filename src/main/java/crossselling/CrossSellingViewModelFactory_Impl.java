/*
 * Forwards the screen's CrossSellingRequiredData from create to the wrapped
 * CrossSellingViewModel_Factory. That factory draws the other dependencies from the graph on each
 * call, so each create returns a new view model.
 */
package crossselling;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import ui.crossselling.CrossSellingRequiredData;
import ui.crossselling.CrossSellingViewModel;
import ui.crossselling.CrossSellingViewModelFactory;

/**
 * CrossSellingViewModelFactory backed by the graph's CrossSellingViewModel_Factory.
 */
public final class CrossSellingViewModelFactory_Impl implements CrossSellingViewModelFactory {
  private final CrossSellingViewModel_Factory delegateFactory;

  private CrossSellingViewModelFactory_Impl(CrossSellingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CrossSellingViewModel create(CrossSellingRequiredData requiredData) {
    return delegateFactory.get(requiredData);
  }

  /**
   * Wraps one instance in a provider that returns that same instance on every get.
   */
  public static Provider<CrossSellingViewModelFactory> createFactoryProvider(
      CrossSellingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CrossSellingViewModelFactory_Impl(delegateFactory));
  }
}
