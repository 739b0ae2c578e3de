/*
 * Builds a Retrofit from an OkHttpClient and a Gson supplied through two providers. get() passes
 * both to the static method, which asks the held ApiModule to build it and refuses a null result.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

/**
 * Produces a Retrofit from a OkHttpClient and a Gson, both fetched on every get(); nothing is reused between
 * calls here.
 */
public final class ApiModule_ProvideLeasingCoreRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideLeasingCoreRetrofit$app_releaseFactory(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is asked before the Gson provider, since Java evaluates arguments left
    // to right.
    return provideLeasingCoreRetrofit$app_release(module, clientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideLeasingCoreRetrofit$app_releaseFactory create(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideLeasingCoreRetrofit$app_releaseFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit provideLeasingCoreRetrofit$app_release(ApiModule instance,
      OkHttpClient client, Gson gson) {
    // The static form lets a caller that already holds a client and a Gson build the Retrofit
    // without any provider.
    return Preconditions.checkNotNullFromProvides(instance.provideLeasingCoreRetrofit$app_release(client, gson));
  }
}
