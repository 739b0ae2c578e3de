/*
 * Builds MatchesModel objects for Dagger from four providers: session, search repository, interest
 * repository and analytics. The constructor and create only store the providers, and none is
 * resolved until get runs. Each get call asks all four providers for a value and passes them to
 * newInstance, which calls the MatchesModel constructor. newInstance can also be called directly
 * with ready dependencies, skipping the providers.
 */
package com.symevia.ui.matches;

import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.repository.SearchRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

public final class MatchesModel_Factory implements Factory<MatchesModel> {
  private final javax.inject.Provider<AppSessionInterface> sessionProvider;

  private final javax.inject.Provider<SearchRepositoryInterface> searchRepositoryProvider;

  private final javax.inject.Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  public MatchesModel_Factory(javax.inject.Provider<AppSessionInterface> sessionProvider,
      javax.inject.Provider<SearchRepositoryInterface> searchRepositoryProvider,
      javax.inject.Provider<InterestRepositoryInterface> interestRepositoryProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {  
    this.sessionProvider = sessionProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Java evaluates arguments left to right, so the session provider is asked first and analytics
   * last. An exception from one provider means the later ones are never asked and no model is
   * built.
   */
  @Override
  public MatchesModel get() {  
    return newInstance(sessionProvider.get(), searchRepositoryProvider.get(), interestRepositoryProvider.get(), analyticsProvider.get());
  }

  public static MatchesModel_Factory create(javax.inject.Provider<AppSessionInterface> sessionProvider,
      javax.inject.Provider<SearchRepositoryInterface> searchRepositoryProvider,
      javax.inject.Provider<InterestRepositoryInterface> interestRepositoryProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {  
     return new MatchesModel_Factory(sessionProvider, searchRepositoryProvider, interestRepositoryProvider, analyticsProvider);
  }

  public static MatchesModel newInstance(AppSessionInterface session, SearchRepositoryInterface searchRepository, InterestRepositoryInterface interestRepository, Analytics analytics) {  
    return new MatchesModel(session, searchRepository, interestRepository, analytics);
  }

}
