/*
 * Builds the Retrofit instance used for Mapbox. get() pulls an OkHttpClient and a Gson from their
 * providers and passes them to MapboxModule's provideRetrofit$app_release. That Retrofit then
 * feeds the MapboxService factory, and the service in turn feeds the Mapbox API factories. As a
 * result, the client and Gson chosen here shape every Mapbox request made through that chain.
 */
package com.symevia.data.api.mapbox;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MapboxModule_ProvideRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final MapboxModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public MapboxModule_ProvideRetrofit$app_releaseFactory(
      MapboxModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before Gson because of left-to-right argument evaluation. Both are
    // fetched again on every call.
    return provideRetrofit$app_release(module, clientProvider.get(), gsonProvider.get());
  }

  public static MapboxModule_ProvideRetrofit$app_releaseFactory create(
      MapboxModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new MapboxModule_ProvideRetrofit$app_releaseFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit$app_release(
      MapboxModule instance, OkHttpClient client, Gson gson) {
    // A null Retrofit from the module triggers a NullPointerException here, so the service factory
    // never receives null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$app_release(client, gson));
  }
}
