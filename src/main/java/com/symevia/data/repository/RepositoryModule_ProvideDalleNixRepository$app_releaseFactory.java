/*
 * Supplies the DalleNixRepositoryInterface binding by handing a resolved DalleNixApi to the
 * module's own provide method; get() does the lookup, and the static method makes the call and
 * checks the result for null.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.api.DalleNixApi;

/**
 * This binding depends on DalleNixApi, while DalleNixRepository_Factory depends on
 * DalleNixApiInterface. The two are distinct types.
 */
public final class RepositoryModule_ProvideDalleNixRepository$app_releaseFactory implements Factory<DalleNixRepositoryInterface> {
  private final RepositoryModule module;

  private final Provider<DalleNixApi> dalleNixApiProvider;

  public RepositoryModule_ProvideDalleNixRepository$app_releaseFactory(RepositoryModule module,
      Provider<DalleNixApi> dalleNixApiProvider) {
    this.module = module;
    this.dalleNixApiProvider = dalleNixApiProvider;
  }

  @Override
  public DalleNixRepositoryInterface get() {
    // The API is fetched again on each get(), and whether a new repository comes back each time
    // depends on the module method.
    return provideDalleNixRepository$app_release(module, dalleNixApiProvider.get());
  }

  public static RepositoryModule_ProvideDalleNixRepository$app_releaseFactory create(
      RepositoryModule module, Provider<DalleNixApi> dalleNixApiProvider) {
    return new RepositoryModule_ProvideDalleNixRepository$app_releaseFactory(module, dalleNixApiProvider);
  }

  public static DalleNixRepositoryInterface provideDalleNixRepository$app_release(
      RepositoryModule instance, DalleNixApi api) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDalleNixRepository$app_release(api));
  }
}
