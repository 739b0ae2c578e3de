package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Supplies DalleNixService through ApiModule. The retrofit provider is stored unresolved and
 * read only in get().
 */
public final class ApiModule_ProvideDalleNixService$app_releaseFactory implements b_2<DalleNixService> {
  private final ApiModule module;

  private final e_2<u_2> retrofitProvider;

  public ApiModule_ProvideDalleNixService$app_releaseFactory(ApiModule module,
      e_2<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DalleNixService get() {
    return provideDalleNixService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDalleNixService$app_releaseFactory create(ApiModule module,
      e_2<u_2> retrofitProvider) {
    return new ApiModule_ProvideDalleNixService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold the retrofit value.
   */
  public static DalleNixService provideDalleNixService$app_release(ApiModule instance,
      u_2 retrofit) {
    return d_2.d(instance.provideDalleNixService$app_release(retrofit));
  }
}
