/*
 * Builds a NyeApiInterface from a NyeService and an AppSessionInterface. get() takes each from its
 * provider and passes both, with the held ApiModule, to the static method, which asks the module
 * for the API object and rejects a null result.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class ApiModule_ProvideNyeApi$app_releaseFactory implements Factory<NyeApiInterface> {
  private final ApiModule module;

  private final Provider<NyeService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideNyeApi$app_releaseFactory(ApiModule module,
      Provider<NyeService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public NyeApiInterface get() {
    // The service provider is asked before the session provider. A null provider field surfaces as
    // a NullPointerException here, since the constructor does not check.
    return provideNyeApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideNyeApi$app_releaseFactory create(ApiModule module,
      Provider<NyeService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideNyeApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  public static NyeApiInterface provideNyeApi$app_release(ApiModule instance, NyeService service,
      AppSessionInterface asi) {
    return Preconditions.checkNotNullFromProvides(instance.provideNyeApi$app_release(service, asi));
  }
}
