/*
 * Turns a PublishEventService into a PublishEventApiInterface. get() takes the service from its
 * provider and passes it with the held ApiModule to the static method, which asks the module to
 * build the API object.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvidePublishEventApi$app_releaseFactory implements Factory<PublishEventApiInterface> {
  private final ApiModule module;

  private final Provider<PublishEventService> serviceProvider;

  public ApiModule_ProvidePublishEventApi$app_releaseFactory(ApiModule module,
      Provider<PublishEventService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PublishEventApiInterface get() {
    // Each call fetches the service anew and stores nothing, so repeat calls reach the module
    // again.
    return providePublishEventApi$app_release(module, serviceProvider.get());
  }

  public static ApiModule_ProvidePublishEventApi$app_releaseFactory create(ApiModule module,
      Provider<PublishEventService> serviceProvider) {
    return new ApiModule_ProvidePublishEventApi$app_releaseFactory(module, serviceProvider);
  }

  /**
   * The module result always passes through Preconditions.d before it is returned.
   */
  public static PublishEventApiInterface providePublishEventApi$app_release(ApiModule instance,
      PublishEventService service) {
    // checkNotNullFromProvides throws NullPointerException on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providePublishEventApi$app_release(service));
  }
}
