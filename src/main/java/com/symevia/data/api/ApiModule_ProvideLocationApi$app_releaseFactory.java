/*
 * Builds a LocationApiInterface from a LocationService and an AppSessionInterface. Each is taken
 * from its own provider and passed with the held ApiModule to the module's provide method, and the
 * result is returned only when non-null.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class ApiModule_ProvideLocationApi$app_releaseFactory implements Factory<LocationApiInterface> {
  private final ApiModule module;

  private final Provider<LocationService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideLocationApi$app_releaseFactory(ApiModule module,
      Provider<LocationService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LocationApiInterface get() {
    // Both providers are consulted on every call, service first, and no result is stored, so each
    // call reaches the module again.
    return provideLocationApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideLocationApi$app_releaseFactory create(ApiModule module,
      Provider<LocationService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideLocationApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  public static LocationApiInterface provideLocationApi$app_release(ApiModule instance,
      LocationService service, AppSessionInterface asi) {
    // A null module result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationApi$app_release(service, asi));
  }
}
