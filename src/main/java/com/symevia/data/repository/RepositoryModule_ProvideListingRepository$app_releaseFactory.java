/*
 * Supplies ListingRepositoryInterface from the search API and app session through the
 * RepositoryModule method of the same name, and checks the result for null. The interest binding
 * in this package takes a ListingRepositoryInterface, so this binding sits beneath it.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.api.SearchApiInterface;
import com.symevia.data.session.AppSessionInterface;

public final class RepositoryModule_ProvideListingRepository$app_releaseFactory implements Factory<ListingRepositoryInterface> {
  private final RepositoryModule module;

  private final Provider<SearchApiInterface> searchApiProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public RepositoryModule_ProvideListingRepository$app_releaseFactory(RepositoryModule module,
      Provider<SearchApiInterface> searchApiProvider, Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ListingRepositoryInterface get() {
    // Each call fetches both dependencies again, search API first; whether the repository is
    // shared is left to the providers and the module method.
    return provideListingRepository$app_release(module, searchApiProvider.get(), sessionProvider.get());
  }

  public static RepositoryModule_ProvideListingRepository$app_releaseFactory create(
      RepositoryModule module, Provider<SearchApiInterface> searchApiProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new RepositoryModule_ProvideListingRepository$app_releaseFactory(module, searchApiProvider, sessionProvider);
  }

  public static ListingRepositoryInterface provideListingRepository$app_release(
      RepositoryModule instance, SearchApiInterface searchApi, AppSessionInterface session) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideListingRepository$app_release(searchApi, session));
  }
}
