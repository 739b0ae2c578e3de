/*
 * Dagger factory for the PandaRepositoryInterface binding that RepositoryModule provides. get
 * resolves the search API and the session from their providers, then delegates to the module's
 * providePandaRepository$app_release method through the static helper. The module is held directly
 * rather than through a provider, so every get call goes to the same module object.
 */
package com.symevia.data.repository;

import com.symevia.data.api.SearchApiInterface;
import com.symevia.data.session.AppSessionInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePandaRepository$app_releaseFactory implements Factory<PandaRepositoryInterface> {
  private final RepositoryModule module;

  private final Provider<SearchApiInterface> searchApiProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public RepositoryModule_ProvidePandaRepository$app_releaseFactory(RepositoryModule module,
      Provider<SearchApiInterface> searchApiProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PandaRepositoryInterface get() {
    // The search API is passed before the session here, unlike the field order, to match the
    // module method's parameter order.
    return providePandaRepository$app_release(module, searchApiProvider.get(), sessionProvider.get());
  }

  public static RepositoryModule_ProvidePandaRepository$app_releaseFactory create(
      RepositoryModule module, Provider<SearchApiInterface> searchApiProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new RepositoryModule_ProvidePandaRepository$app_releaseFactory(module, searchApiProvider, sessionProvider);
  }

  public static PandaRepositoryInterface providePandaRepository$app_release(RepositoryModule instance,
      SearchApiInterface searchApi, AppSessionInterface session) {
    // A null return from the module method becomes a NullPointerException here, so callers of get
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePandaRepository$app_release(searchApi, session));
  }
}
