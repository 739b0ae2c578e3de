/*
 * Creates CategoryMapModel objects by constructor injection. The factory keeps three providers,
 * and get() pulls one value from each and hands them to newInstance, which calls the constructor,
 * so every get() returns a new model. Callers that already hold the session, analytics and search
 * repository can use newInstance alone.
 */
package com.symevia.ui.categorymap;

import com.symevia.data.repository.SearchRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryMapModel_Factory implements Factory<CategoryMapModel> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchRepositoryInterface> searchRepositoryProvider;

  public CategoryMapModel_Factory(
      Provider<AppSessionInterface> sessionProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SearchRepositoryInterface> searchRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public CategoryMapModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order session,
    // analytics, search repository. If one throws, the later ones are never called and no model is
    // built.
    return newInstance(
        sessionProvider.get(), analyticsProvider.get(), searchRepositoryProvider.get());
  }

  public static CategoryMapModel_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SearchRepositoryInterface> searchRepositoryProvider) {
    return new CategoryMapModel_Factory(sessionProvider, analyticsProvider, searchRepositoryProvider);
  }

  public static CategoryMapModel newInstance(
      AppSessionInterface session, Analytics analytics, SearchRepositoryInterface searchRepository) {
    return new CategoryMapModel(session, analytics, searchRepository);
  }
}
