/*
 * Builds NopeListModel objects for Dagger from an interest repository provider and an analytics
 * provider. Storing the providers resolves nothing. Each get call asks both providers and passes
 * the results to newInstance, which can also be called directly.
 */
package com.symevia.ui.nopelist;

import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

public final class NopeListModel_Factory implements Factory<NopeListModel> {
  private final javax.inject.Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  public NopeListModel_Factory(javax.inject.Provider<InterestRepositoryInterface> interestRepositoryProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {  
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The interest repository is requested before analytics. If the first provider throws, analytics
   * is never asked and no model is built.
   */
  @Override
  public NopeListModel get() {  
    return newInstance(interestRepositoryProvider.get(), analyticsProvider.get());
  }

  public static NopeListModel_Factory create(javax.inject.Provider<InterestRepositoryInterface> interestRepositoryProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {  
     return new NopeListModel_Factory(interestRepositoryProvider, analyticsProvider);
  }

  /**
   * The constructor argument order must match get's call.
   */
  public static NopeListModel newInstance(InterestRepositoryInterface interestRepository, Analytics analytics) {  
    return new NopeListModel(interestRepository, analytics);
  }

}
