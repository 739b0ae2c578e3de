/*
 * Turns a Retrofit instance into the MapboxService. get() takes a Retrofit from its provider and
 * has MapboxModule's provideMapboxService$app_release create the service from it. The MapboxApi
 * and MapboxApiInterface factories in this package take their MapboxService as input.
 */
package com.symevia.data.api.mapbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MapboxModule_ProvideMapboxService$app_releaseFactory implements Factory<MapboxService> {
  private final MapboxModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MapboxModule_ProvideMapboxService$app_releaseFactory(
      MapboxModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapboxService get() {
    // Retrofit is fetched on every call, so each service shares or rebuilds Retrofit according to
    // how that provider is scoped.
    return provideMapboxService$app_release(module, retrofitProvider.get());
  }

  public static MapboxModule_ProvideMapboxService$app_releaseFactory create(
      MapboxModule module, Provider<Retrofit> retrofitProvider) {
    return new MapboxModule_ProvideMapboxService$app_releaseFactory(module, retrofitProvider);
  }

  public static MapboxService provideMapboxService$app_release(
      MapboxModule instance, Retrofit retrofit) {
    // A null service from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMapboxService$app_release(retrofit));
  }
}
