package com.symevia.ui.contenthost;

import com.symevia.data.repository.SearchRepositoryInterface;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs ContentHostModel with both dependencies passed to its constructor. newInstance lets
 * callers supply them directly, without providers.
 */
public final class ContentHostModel_Factory implements Factory<ContentHostModel> {
  private final Provider<SearchRepositoryInterface> searchRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public ContentHostModel_Factory(Provider<SearchRepositoryInterface> searchRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each get() resolves both providers and returns a new model. Arguments follow constructor
   * order: search repository, then analytics.
   */
  @Override
  public ContentHostModel get() {
    return newInstance(searchRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ContentHostModel_Factory create(
      Provider<SearchRepositoryInterface> searchRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new ContentHostModel_Factory(searchRepositoryProvider, analyticsProvider);
  }

  public static ContentHostModel newInstance(
      SearchRepositoryInterface searchRepository, Analytics analytics) {
    return new ContentHostModel(searchRepository, analytics);
  }
}
