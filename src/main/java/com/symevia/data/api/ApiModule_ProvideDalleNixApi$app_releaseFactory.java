/*
 * Produces a DalleNixApiInterface by resolving a DalleNixService provider and an
 * AppSessionInterface provider, then handing both to the ApiModule instance held in the factory.
 * The graph builds the factory with create(), and each get() call goes through the static method,
 * so the injected path and the direct static path share the same null check.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

/**
 * Supplies DalleNixApiInterface through ApiModule, using a DalleNixService and the app
 * session.
 */
public final class ApiModule_ProvideDalleNixApi$app_releaseFactory implements Factory<DalleNixApiInterface> {
  private final ApiModule module;

  private final Provider<DalleNixService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideDalleNixApi$app_releaseFactory(ApiModule module,
      Provider<DalleNixService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DalleNixApiInterface get() {
    // Java evaluates arguments left to right, so the service provider resolves before the session
    // provider, and neither is touched until get() runs.
    return provideDalleNixApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideDalleNixApi$app_releaseFactory create(ApiModule module,
      Provider<DalleNixService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideDalleNixApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  public static DalleNixApiInterface provideDalleNixApi$app_release(ApiModule instance,
      DalleNixService service, AppSessionInterface session) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches a consumer of this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideDalleNixApi$app_release(service, session));
  }
}
