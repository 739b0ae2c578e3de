package com.symevia.data.api;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Unlike the other Api factories, this one takes no AppSessionInterface; only serviceProvider is
 * queried on each get().
 */
public final class ApiModule_ProvidePublishEventApi$app_releaseFactory implements b_2<PublishEventApiInterface> {
  private final ApiModule module;

  private final e_2<PublishEventService> serviceProvider;

  public ApiModule_ProvidePublishEventApi$app_releaseFactory(ApiModule module,
      e_2<PublishEventService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PublishEventApiInterface get() {
    return providePublishEventApi$app_release(module, serviceProvider.get());
  }

  public static ApiModule_ProvidePublishEventApi$app_releaseFactory create(ApiModule module,
      e_2<PublishEventService> serviceProvider) {
    return new ApiModule_ProvidePublishEventApi$app_releaseFactory(module, serviceProvider);
  }

  /**
   * The module result always passes through d_2.d before it is returned.
   */
  public static PublishEventApiInterface providePublishEventApi$app_release(ApiModule instance,
      PublishEventService service) {
    return d_2.d(instance.providePublishEventApi$app_release(service));
  }
}
