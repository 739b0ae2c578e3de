/*
 * Builds LeadScorerRepository objects from a search repository, the experiments manager and a
 * LeadScorerApiInterface; unlike most factories here, it takes no session. The three providers are
 * held from construction. On each get() they are resolved in that order and handed to the
 * repository constructor through newInstance.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.api.LeadScorerApiInterface;
import com.symevia.data.experiments.ExperimentsManagerInterface;

public final class LeadScorerRepository_Factory implements Factory<LeadScorerRepository> {
  private final Provider<SearchRepositoryInterface> searchRepositoryProvider;

  /**
   * This is typed as ExperimentsManagerInterface, the same type ExperimentsAllocator_Factory
   * consumes, so both receive whatever implementation the component binds to it.
   */
  private final Provider<ExperimentsManagerInterface> experimentsManagerProvider;

  private final Provider<LeadScorerApiInterface> leadScorerApiProvider;

  public LeadScorerRepository_Factory(Provider<SearchRepositoryInterface> searchRepositoryProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<LeadScorerApiInterface> leadScorerApiProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.leadScorerApiProvider = leadScorerApiProvider;
  }

  public static LeadScorerRepository_Factory create(
      Provider<SearchRepositoryInterface> searchRepositoryProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<LeadScorerApiInterface> leadScorerApiProvider) {
    return new LeadScorerRepository_Factory(searchRepositoryProvider, experimentsManagerProvider, leadScorerApiProvider);
  }

  public static LeadScorerRepository newInstance(SearchRepositoryInterface searchRepository,
      ExperimentsManagerInterface experimentsManager, LeadScorerApiInterface leadScorerApi) {
    return new LeadScorerRepository(searchRepository, experimentsManager, leadScorerApi);
  }

  @Override
  public LeadScorerRepository get() {
    // Every call returns a new repository, and the search repository is resolved before the other
    // two.
    return newInstance(searchRepositoryProvider.get(), experimentsManagerProvider.get(), leadScorerApiProvider.get());
  }
}
