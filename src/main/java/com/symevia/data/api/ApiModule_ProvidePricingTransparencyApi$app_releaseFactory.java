package com.symevia.data.api;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

/**
 * Needs a module, a service and a session. Both providers are queried on every get(), so the
 * session passed is the one sessionProvider returns at that moment.
 */
public final class ApiModule_ProvidePricingTransparencyApi$app_releaseFactory implements b_2<PricingTransparencyApiInterface> {
  private final ApiModule module;

  private final e_2<PricingTransparencyService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public ApiModule_ProvidePricingTransparencyApi$app_releaseFactory(ApiModule module,
      e_2<PricingTransparencyService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PricingTransparencyApiInterface get() {
    // Left-to-right argument order means serviceProvider runs before sessionProvider.
    return providePricingTransparencyApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvidePricingTransparencyApi$app_releaseFactory create(ApiModule module,
      e_2<PricingTransparencyService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvidePricingTransparencyApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  /**
   * Callable without a factory instance; the module result still passes through d_2.d.
   */
  public static PricingTransparencyApiInterface providePricingTransparencyApi$app_release(
      ApiModule instance, PricingTransparencyService service, AppSessionInterface asi) {
    return d_2.d(instance.providePricingTransparencyApi$app_release(service, asi));
  }
}
