/*
 * Supplies MapboxApiInterface, the last step of the Mapbox chain shown here. A Retrofit is turned
 * into a MapboxService, and this factory passes that service to MapboxModule's
 * provideMapboxApi$app_release. Consumers depend on the interface type, so the module decides
 * which implementation is returned.
 */
package com.symevia.data.api.mapbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapboxModule_ProvideMapboxApi$app_releaseFactory implements Factory<MapboxApiInterface> {
  private final MapboxModule module;

  private final Provider<MapboxService> serviceProvider;

  public MapboxModule_ProvideMapboxApi$app_releaseFactory(
      MapboxModule module, Provider<MapboxService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MapboxApiInterface get() {
    // Because the service provider is asked on every call, a new Retrofit service may be built
    // each time unless that provider is scoped.
    return provideMapboxApi$app_release(module, serviceProvider.get());
  }

  public static MapboxModule_ProvideMapboxApi$app_releaseFactory create(
      MapboxModule module, Provider<MapboxService> serviceProvider) {
    return new MapboxModule_ProvideMapboxApi$app_releaseFactory(module, serviceProvider);
  }

  public static MapboxApiInterface provideMapboxApi$app_release(
      MapboxModule instance, MapboxService service) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMapboxApi$app_release(service));
  }
}
