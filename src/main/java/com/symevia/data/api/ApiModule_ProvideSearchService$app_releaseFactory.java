package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Supplies SearchService through ApiModule and needs only the retrofit provider. That provider is
 * read when get() runs, not when the factory is created.
 */
public final class ApiModule_ProvideSearchService$app_releaseFactory implements b_2<SearchService> {
  private final ApiModule module;

  private final e_2<u_2> retrofitProvider;

  public ApiModule_ProvideSearchService$app_releaseFactory(ApiModule module,
      e_2<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    return provideSearchService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSearchService$app_releaseFactory create(ApiModule module,
      e_2<u_2> retrofitProvider) {
    return new ApiModule_ProvideSearchService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold the retrofit value.
   */
  public static SearchService provideSearchService$app_release(ApiModule instance, u_2 retrofit) {
    return d_2.d(instance.provideSearchService$app_release(retrofit));
  }
}
