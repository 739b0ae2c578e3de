package com.symevia.data.api;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

/**
 * Supplies VideoApiInterface through ApiModule, using a VideoService and the app session.
 */
public final class ApiModule_ProvideVideoApi$app_releaseFactory implements b_2<VideoApiInterface> {
  private final ApiModule module;

  private final e_2<VideoService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideVideoApi$app_releaseFactory(ApiModule module,
      e_2<VideoService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public VideoApiInterface get() {
    // The service is resolved first, then the session. Both providers are read and the module is
    // invoked on every call.
    return provideVideoApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideVideoApi$app_releaseFactory create(ApiModule module,
      e_2<VideoService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideVideoApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  /**
   * Static path for callers already holding both values. The argument order follows the module
   * method.
   */
  public static VideoApiInterface provideVideoApi$app_release(ApiModule instance,
      VideoService service, AppSessionInterface session) {
    return d_2.d(instance.provideVideoApi$app_release(service, session));
  }
}
