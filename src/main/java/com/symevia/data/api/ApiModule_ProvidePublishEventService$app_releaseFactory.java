package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Nothing is cached; every get() fetches from retrofitProvider and calls the module method again.
 */
public final class ApiModule_ProvidePublishEventService$app_releaseFactory implements b_2<PublishEventService> {
  private final ApiModule module;

  private final e_2<u_2> retrofitProvider;

  public ApiModule_ProvidePublishEventService$app_releaseFactory(ApiModule module,
      e_2<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublishEventService get() {
    return providePublishEventService$app_release(module, retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor; a null provider goes unnoticed until get() runs.
   */
  public static ApiModule_ProvidePublishEventService$app_releaseFactory create(ApiModule module,
      e_2<u_2> retrofitProvider) {
    return new ApiModule_ProvidePublishEventService$app_releaseFactory(module, retrofitProvider);
  }

  public static PublishEventService providePublishEventService$app_release(ApiModule instance,
      u_2 retrofit) {
    return d_2.d(instance.providePublishEventService$app_release(retrofit));
  }
}
