/*
 * Supplies LatestChangesRepositoryInterface by resolving a search API and the app session on each
 * get() and passing them to the matching RepositoryModule method, whose result is checked for
 * null.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.api.SearchApiInterface;
import com.symevia.data.session.AppSessionInterface;

public final class RepositoryModule_ProvideLatestChangesRepository$app_releaseFactory implements Factory<LatestChangesRepositoryInterface> {
  private final RepositoryModule module;

  /**
   * This is the same search API type the listing binding takes; the two bindings differ only in
   * the module method called and the interface returned.
   */
  private final Provider<SearchApiInterface> searchApiProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public RepositoryModule_ProvideLatestChangesRepository$app_releaseFactory(RepositoryModule module,
      Provider<SearchApiInterface> searchApiProvider, Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LatestChangesRepositoryInterface get() {
    // The search API is resolved before the session, so a failure in the first leaves the second
    // untouched.
    return provideLatestChangesRepository$app_release(module, searchApiProvider.get(), sessionProvider.get());
  }

  public static RepositoryModule_ProvideLatestChangesRepository$app_releaseFactory create(
      RepositoryModule module, Provider<SearchApiInterface> searchApiProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new RepositoryModule_ProvideLatestChangesRepository$app_releaseFactory(module, searchApiProvider, sessionProvider);
  }

  public static LatestChangesRepositoryInterface provideLatestChangesRepository$app_release(
      RepositoryModule instance, SearchApiInterface searchApi, AppSessionInterface session) {
    // A null result throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLatestChangesRepository$app_release(searchApi, session));
  }
}
