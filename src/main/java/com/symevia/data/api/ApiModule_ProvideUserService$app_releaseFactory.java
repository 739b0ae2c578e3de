package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Supplies UserService through ApiModule. Creating the factory resolves nothing; only get() reads
 * the retrofit provider.
 */
public final class ApiModule_ProvideUserService$app_releaseFactory implements b_2<UserService> {
  private final ApiModule module;

  private final e_2<u_2> retrofitProvider;

  public ApiModule_ProvideUserService$app_releaseFactory(ApiModule module,
      e_2<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserService$app_releaseFactory create(ApiModule module,
      e_2<u_2> retrofitProvider) {
    return new ApiModule_ProvideUserService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold the retrofit value.
   */
  public static UserService provideUserService$app_release(ApiModule instance, u_2 retrofit) {
    return d_2.d(instance.provideUserService$app_release(retrofit));
  }
}
