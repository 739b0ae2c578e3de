package com.symevia.data.api;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

/**
 * Holds no PointsOfInterestApiInterface; each get() fetches a service and a session afresh, so the
 * session passed is whatever sessionProvider returns at that call.
 */
public final class ApiModule_ProvidePointsOfInterestApi$app_releaseFactory implements b_2<PointsOfInterestApiInterface> {
  private final ApiModule module;

  private final e_2<PointsOfInterestService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public ApiModule_ProvidePointsOfInterestApi$app_releaseFactory(ApiModule module,
      e_2<PointsOfInterestService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PointsOfInterestApiInterface get() {
    // Java evaluates these left to right, so the service is obtained before the session.
    return providePointsOfInterestApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvidePointsOfInterestApi$app_releaseFactory create(ApiModule module,
      e_2<PointsOfInterestService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvidePointsOfInterestApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  /**
   * Bypasses both providers; callers pass the values directly.
   */
  public static PointsOfInterestApiInterface providePointsOfInterestApi$app_release(
      ApiModule instance, PointsOfInterestService service, AppSessionInterface asi) {
    return d_2.d(instance.providePointsOfInterestApi$app_release(service, asi));
  }
}
