/*
 * Produces a Retrofit for Dagger by passing an OkHttpClient and a Moshi instance, both taken from
 * providers, to ApiModule.provideContentfulRetrofit$app_release. Retrofit is the type that the
 * service factories in this package read from their providers.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideContentfulRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public ApiModule_ProvideContentfulRetrofit$app_releaseFactory(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client and then Moshi are pulled from their providers on each call; this class stores
    // neither.
    return provideContentfulRetrofit$app_release(module, clientProvider.get(), moshiProvider.get());
  }

  public static ApiModule_ProvideContentfulRetrofit$app_releaseFactory create(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new ApiModule_ProvideContentfulRetrofit$app_releaseFactory(module, clientProvider, moshiProvider);
  }

  public static Retrofit provideContentfulRetrofit$app_release(ApiModule instance,
      OkHttpClient client, Moshi moshi) {
    // A null Retrofit from the module becomes an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideContentfulRetrofit$app_release(client, moshi));
  }
}
