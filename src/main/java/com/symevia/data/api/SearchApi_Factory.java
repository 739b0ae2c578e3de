/*
 * Builds SearchApi from a SearchService, an AppSessionInterface and an
 * ExperimentsManagerInterface, all reached through Dagger providers. The constructor and create
 * only keep the three providers. get resolves them left to right in the order newInstance declares
 * and hands them over for construction.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.symevia.data.session.AppSessionInterface;

public final class SearchApi_Factory implements Factory<SearchApi> {
  private final Provider<SearchService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  /**
   * Provides the ExperimentsManagerInterface that becomes SearchApi's third constructor argument.
   */
  private final Provider<ExperimentsManagerInterface> experimentsManagerProvider;

  public SearchApi_Factory(Provider<SearchService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
  }

  @Override
  public SearchApi get() {
    // Resolves the three providers again on every call, so each SearchApi is new.
    return newInstance(serviceProvider.get(), sessionProvider.get(), experimentsManagerProvider.get());
  }

  public static SearchApi_Factory create(Provider<SearchService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider) {
    // Stores the providers unread; a null one surfaces only later, as a NullPointerException
    // inside get.
    return new SearchApi_Factory(serviceProvider, sessionProvider, experimentsManagerProvider);
  }

  public static SearchApi newInstance(SearchService service, AppSessionInterface session,
      ExperimentsManagerInterface experimentsManager) {
    return new SearchApi(service, session, experimentsManager);
  }
}
