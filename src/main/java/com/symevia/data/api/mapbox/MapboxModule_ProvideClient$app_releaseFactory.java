/*
 * Supplies the OkHttpClient for the Mapbox module. get() takes an OkHttpClient from the graph and
 * passes it through MapboxModule's provideClient$app_release, and the result is what this factory
 * offers. The Mapbox Retrofit factory in this package asks for an OkHttpClient when it builds
 * Retrofit.
 */
package com.symevia.data.api.mapbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MapboxModule_ProvideClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final MapboxModule module;

  private final Provider<OkHttpClient> clientProvider;

  public MapboxModule_ProvideClient$app_releaseFactory(
      MapboxModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The incoming client is fetched from its provider on every call before the module sees it.
    return provideClient$app_release(module, clientProvider.get());
  }

  public static MapboxModule_ProvideClient$app_releaseFactory create(
      MapboxModule module, Provider<OkHttpClient> clientProvider) {
    return new MapboxModule_ProvideClient$app_releaseFactory(module, clientProvider);
  }

  public static OkHttpClient provideClient$app_release(MapboxModule instance, OkHttpClient client) {
    // A null result from the module raises a NullPointerException instead of being passed on to
    // the client's users.
    return Preconditions.checkNotNullFromProvides(instance.provideClient$app_release(client));
  }
}
