/*
 * Supplies RentSpecialRepositoryInterface by resolving the app session and a rent-special API on
 * each get() and passing them, session first, to the matching RepositoryModule method; a null
 * result is rejected.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.api.RentSpecialApiInterface;
import com.symevia.data.session.AppSessionInterface;

public final class RepositoryModule_ProvideRentSpecialRepository$app_releaseFactory implements Factory<RentSpecialRepositoryInterface> {
  private final RepositoryModule module;

  /**
   * The session comes before the API here, unlike the listing and latest-changes bindings, which
   * take the API first; the types differ, so a swap would fail to compile.
   */
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<RentSpecialApiInterface> rentSpecialApiProvider;

  public RepositoryModule_ProvideRentSpecialRepository$app_releaseFactory(RepositoryModule module,
      Provider<AppSessionInterface> sessionProvider,
      Provider<RentSpecialApiInterface> rentSpecialApiProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.rentSpecialApiProvider = rentSpecialApiProvider;
  }

  @Override
  public RentSpecialRepositoryInterface get() {
    return provideRentSpecialRepository$app_release(module, sessionProvider.get(), rentSpecialApiProvider.get());
  }

  public static RepositoryModule_ProvideRentSpecialRepository$app_releaseFactory create(
      RepositoryModule module, Provider<AppSessionInterface> sessionProvider,
      Provider<RentSpecialApiInterface> rentSpecialApiProvider) {
    return new RepositoryModule_ProvideRentSpecialRepository$app_releaseFactory(module, sessionProvider, rentSpecialApiProvider);
  }

  public static RentSpecialRepositoryInterface provideRentSpecialRepository$app_release(
      RepositoryModule instance, AppSessionInterface session, RentSpecialApiInterface rentSpecialApi) {
    // Throws NullPointerException on a null module result rather than injecting a null.
    return Preconditions.checkNotNullFromProvides(instance.provideRentSpecialRepository$app_release(session, rentSpecialApi));
  }
}
