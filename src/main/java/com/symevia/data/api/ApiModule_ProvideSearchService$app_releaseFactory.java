/*
 * Produces a SearchService from Retrofit through ApiModule. SearchService is the type that the
 * search api factory in this package takes through its service provider.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideSearchService$app_releaseFactory implements Factory<SearchService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSearchService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    // Resolves Retrofit on this call only and hands it to the static method, so the Retrofit
    // binding is not read at construction.
    return provideSearchService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSearchService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSearchService$app_releaseFactory(module, retrofitProvider);
  }

  public static SearchService provideSearchService$app_release(ApiModule instance, Retrofit retrofit) {
    // A null module result is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchService$app_release(retrofit));
  }
}
