package com.symevia.data.api;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

/**
 * Both providers are asked on every get(), so the AppSessionInterface passed in is whatever
 * sessionProvider yields at call time, not one captured at construction.
 */
public final class ApiModule_ProvideLocationApi$app_releaseFactory implements b_2<LocationApiInterface> {
  private final ApiModule module;

  private final e_2<LocationService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideLocationApi$app_releaseFactory(ApiModule module,
      e_2<LocationService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LocationApiInterface get() {
    // Arguments run left to right: the service is fetched before the session.
    return provideLocationApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideLocationApi$app_releaseFactory create(ApiModule module,
      e_2<LocationService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideLocationApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  public static LocationApiInterface provideLocationApi$app_release(ApiModule instance,
      LocationService service, AppSessionInterface asi) {
    return d_2.d(instance.provideLocationApi$app_release(service, asi));
  }
}
