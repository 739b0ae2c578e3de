package com.symevia.data.api;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

/**
 * Both providers are consulted on every get(); a null one throws NullPointerException there, since
 * the constructor stores them unchecked.
 */
public final class ApiModule_ProvideNyeApi$app_releaseFactory implements b_2<NyeApiInterface> {
  private final ApiModule module;

  private final e_2<NyeService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideNyeApi$app_releaseFactory(ApiModule module,
      e_2<NyeService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public NyeApiInterface get() {
    // serviceProvider is queried before sessionProvider, following Java's left-to-right argument
    // order.
    return provideNyeApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideNyeApi$app_releaseFactory create(ApiModule module,
      e_2<NyeService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideNyeApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  public static NyeApiInterface provideNyeApi$app_release(ApiModule instance, NyeService service,
      AppSessionInterface asi) {
    return d_2.d(instance.provideNyeApi$app_release(service, asi));
  }
}
