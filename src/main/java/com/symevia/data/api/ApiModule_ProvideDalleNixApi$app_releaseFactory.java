package com.symevia.data.api;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

/**
 * Supplies DalleNixApiInterface through ApiModule, using a DalleNixService and the app
 * session.
 */
public final class ApiModule_ProvideDalleNixApi$app_releaseFactory implements b_2<DalleNixApiInterface> {
  private final ApiModule module;

  private final e_2<DalleNixService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideDalleNixApi$app_releaseFactory(ApiModule module,
      e_2<DalleNixService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DalleNixApiInterface get() {
    // The service is resolved before the session. Each call reads both providers and asks the
    // module for a fresh result.
    return provideDalleNixApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideDalleNixApi$app_releaseFactory create(ApiModule module,
      e_2<DalleNixService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideDalleNixApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  /**
   * Static path for callers already holding both values. Keep the argument order in step with the
   * module method.
   */
  public static DalleNixApiInterface provideDalleNixApi$app_release(ApiModule instance,
      DalleNixService service, AppSessionInterface session) {
    return d_2.d(instance.provideDalleNixApi$app_release(service, session));
  }
}
