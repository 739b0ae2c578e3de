/*
 * Supplies SlugsApiInterface from a SlugsService alone. There is no session provider, unlike the
 * DalleNix, renter sessions, user and video api factories. get() resolves the service and passes
 * it to ApiModule through the static method, which null-checks the result.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideSlugsApi$app_releaseFactory implements Factory<SlugsApiInterface> {
  private final ApiModule module;

  private final Provider<SlugsService> serviceProvider;

  public ApiModule_ProvideSlugsApi$app_releaseFactory(ApiModule module,
      Provider<SlugsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SlugsApiInterface get() {
    return provideSlugsApi$app_release(module, serviceProvider.get());
  }

  public static ApiModule_ProvideSlugsApi$app_releaseFactory create(ApiModule module,
      Provider<SlugsService> serviceProvider) {
    return new ApiModule_ProvideSlugsApi$app_releaseFactory(module, serviceProvider);
  }

  public static SlugsApiInterface provideSlugsApi$app_release(ApiModule instance,
      SlugsService service) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSlugsApi$app_release(service));
  }
}
