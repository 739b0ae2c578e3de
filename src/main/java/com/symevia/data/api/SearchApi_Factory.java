package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.symevia.data.session.AppSessionInterface;

public final class SearchApi_Factory implements b_2<SearchApi> {
  private final e_2<SearchService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  private final e_2<ExperimentsManagerInterface> experimentsManagerProvider;

  public SearchApi_Factory(e_2<SearchService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider,
      e_2<ExperimentsManagerInterface> experimentsManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
  }

  @Override
  public SearchApi get() {
    // Sources are read left to right (service, session, experiments manager), and a new SearchApi
    // is built on every call.
    return newInstance(serviceProvider.get(), sessionProvider.get(), experimentsManagerProvider.get());
  }

  public static SearchApi_Factory create(e_2<SearchService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider,
      e_2<ExperimentsManagerInterface> experimentsManagerProvider) {
    return new SearchApi_Factory(serviceProvider, sessionProvider, experimentsManagerProvider);
  }

  /**
   * All three values reach the SearchApi constructor unchanged. Adding a dependency means updating
   * the field, the constructor, create, get and this method.
   */
  public static SearchApi newInstance(SearchService service, AppSessionInterface session,
      ExperimentsManagerInterface experimentsManager) {
    return new SearchApi(service, session, experimentsManager);
  }
}
