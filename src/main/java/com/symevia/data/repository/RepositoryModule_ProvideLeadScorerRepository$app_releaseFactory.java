/*
 * Supplies LeadScorerRepositoryInterface from a module method that takes a search repository, an
 * experiments manager and a lead-scorer API. Each get() resolves the three providers in that order
 * and passes them on, and the static method calls the module and rejects a null result. Because
 * its first input is a SearchRepositoryInterface, building this repository also needs the search
 * binding, which in turn takes an InterestRepositoryInterface.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.api.LeadScorerApiInterface;
import com.symevia.data.experiments.ExperimentsManagerInterface;

public final class RepositoryModule_ProvideLeadScorerRepository$app_releaseFactory implements Factory<LeadScorerRepositoryInterface> {
  private final RepositoryModule module;

  /**
   * This is a repository type rather than an API, and it is resolved first, so any cost or failure
   * in building the search repository happens before the experiments manager and API are fetched.
   */
  private final Provider<SearchRepositoryInterface> searchRepositoryProvider;

  private final Provider<ExperimentsManagerInterface> experimentsManagerProvider;

  private final Provider<LeadScorerApiInterface> leadScorerApiProvider;

  public RepositoryModule_ProvideLeadScorerRepository$app_releaseFactory(RepositoryModule module,
      Provider<SearchRepositoryInterface> searchRepositoryProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<LeadScorerApiInterface> leadScorerApiProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.leadScorerApiProvider = leadScorerApiProvider;
  }

  @Override
  public LeadScorerRepositoryInterface get() {
    return provideLeadScorerRepository$app_release(module, searchRepositoryProvider.get(), experimentsManagerProvider.get(), leadScorerApiProvider.get());
  }

  public static RepositoryModule_ProvideLeadScorerRepository$app_releaseFactory create(
      RepositoryModule module, Provider<SearchRepositoryInterface> searchRepositoryProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<LeadScorerApiInterface> leadScorerApiProvider) {
    return new RepositoryModule_ProvideLeadScorerRepository$app_releaseFactory(module, searchRepositoryProvider, experimentsManagerProvider, leadScorerApiProvider);
  }

  public static LeadScorerRepositoryInterface provideLeadScorerRepository$app_release(
      RepositoryModule instance, SearchRepositoryInterface searchRepository,
      ExperimentsManagerInterface experimentsManager, LeadScorerApiInterface leadScorerApi) {
    // Throws NullPointerException on a null from the module method, so callers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLeadScorerRepository$app_release(searchRepository, experimentsManager, leadScorerApi));
  }
}
