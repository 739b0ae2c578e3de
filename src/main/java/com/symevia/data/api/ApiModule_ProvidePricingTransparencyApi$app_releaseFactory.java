/*
 * Builds a PricingTransparencyApiInterface from a PricingTransparencyService and an
 * AppSessionInterface. get() takes each from its own provider, service first, and passes both with
 * the held ApiModule to the static method, which asks the module for the API object.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class ApiModule_ProvidePricingTransparencyApi$app_releaseFactory implements Factory<PricingTransparencyApiInterface> {
  /**
   * Held by reference and reused for every get(), so all results come from one module instance.
   */
  private final ApiModule module;

  private final Provider<PricingTransparencyService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public ApiModule_ProvidePricingTransparencyApi$app_releaseFactory(ApiModule module,
      Provider<PricingTransparencyService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PricingTransparencyApiInterface get() {
    // Nothing is cached: each call reaches both providers and the module again, and a null result
    // from the module ends in NullPointerException.
    return providePricingTransparencyApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvidePricingTransparencyApi$app_releaseFactory create(ApiModule module,
      Provider<PricingTransparencyService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvidePricingTransparencyApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  /**
   * Callable without a factory instance; the module result still passes through Preconditions.d.
   */
  public static PricingTransparencyApiInterface providePricingTransparencyApi$app_release(
      ApiModule instance, PricingTransparencyService service, AppSessionInterface asi) {
    return Preconditions.checkNotNullFromProvides(instance.providePricingTransparencyApi$app_release(service, asi));
  }
}
