package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

/**
 * Builds the Retrofit value through ApiModule from a client and a Gson instance. The service factories
 * in this package, such as SearchService and UserService, each take a Retrofit provider.
 */
public final class ApiModule_ProvideRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideRetrofit$app_releaseFactory(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is resolved before the Gson provider. The module method is invoked on
    // every get().
    return provideRetrofit$app_release(module, clientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideRetrofit$app_releaseFactory create(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideRetrofit$app_releaseFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit$app_release(ApiModule instance, OkHttpClient client,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$app_release(client, gson));
  }
}
