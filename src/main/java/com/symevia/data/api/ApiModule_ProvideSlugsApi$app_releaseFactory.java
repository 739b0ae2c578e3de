package com.symevia.data.api;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Supplies SlugsApiInterface through ApiModule. Unlike most API factories here, it needs no
 * session, only a SlugsService provider.
 */
public final class ApiModule_ProvideSlugsApi$app_releaseFactory implements b_2<SlugsApiInterface> {
  private final ApiModule module;

  private final e_2<SlugsService> serviceProvider;

  public ApiModule_ProvideSlugsApi$app_releaseFactory(ApiModule module,
      e_2<SlugsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SlugsApiInterface get() {
    // Reads the service provider and calls the module on every call; nothing is kept.
    return provideSlugsApi$app_release(module, serviceProvider.get());
  }

  public static ApiModule_ProvideSlugsApi$app_releaseFactory create(ApiModule module,
      e_2<SlugsService> serviceProvider) {
    return new ApiModule_ProvideSlugsApi$app_releaseFactory(module, serviceProvider);
  }

  public static SlugsApiInterface provideSlugsApi$app_release(ApiModule instance,
      SlugsService service) {
    return d_2.d(instance.provideSlugsApi$app_release(service));
  }
}
