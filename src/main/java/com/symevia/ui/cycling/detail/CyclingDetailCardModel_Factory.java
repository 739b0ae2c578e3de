/*
 * Builds CyclingDetailCardModel instances for Dagger from three providers: the panda repository,
 * the interest repository and analytics. get() resolves each provider and hands the values to
 * newInstance, which calls the constructor; create only wraps the providers, so nothing is
 * resolved before the first get().
 */
package com.symevia.ui.cycling.detail;

import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.repository.PandaRepositoryInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CyclingDetailCardModel_Factory implements Factory<CyclingDetailCardModel> {
  private final Provider<PandaRepositoryInterface> pandaRepositoryProvider;

  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public CyclingDetailCardModel_Factory(Provider<PandaRepositoryInterface> pandaRepositoryProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.pandaRepositoryProvider = pandaRepositoryProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CyclingDetailCardModel get() {
    // Arguments are resolved left to right, panda, interest, analytics, matching the constructor's
    // parameter order; a provider that throws stops the build before the later providers are
    // asked.
    return newInstance(pandaRepositoryProvider.get(),
        interestRepositoryProvider.get(), analyticsProvider.get());
  }

  public static CyclingDetailCardModel_Factory create(
      Provider<PandaRepositoryInterface> pandaRepositoryProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new CyclingDetailCardModel_Factory(pandaRepositoryProvider, interestRepositoryProvider, analyticsProvider);
  }

  /**
   * Needs no providers, so the model can also be built directly from plain instances.
   */
  public static CyclingDetailCardModel newInstance(
      PandaRepositoryInterface pandaRepository, InterestRepositoryInterface interestRepository,
      Analytics analytics) {
    return new CyclingDetailCardModel(pandaRepository, interestRepository, analytics);
  }
}
