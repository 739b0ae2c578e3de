/*
 * Builds a PointsOfInterestApiInterface from a PointsOfInterestService and an AppSessionInterface,
 * each supplied by its own provider, by handing both with the held ApiModule to the module's
 * provide method. The static method runs the same step for callers that already hold both objects,
 * and either path rejects a null result.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class ApiModule_ProvidePointsOfInterestApi$app_releaseFactory implements Factory<PointsOfInterestApiInterface> {
  private final ApiModule module;

  private final Provider<PointsOfInterestService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public ApiModule_ProvidePointsOfInterestApi$app_releaseFactory(ApiModule module,
      Provider<PointsOfInterestService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PointsOfInterestApiInterface get() {
    // Arguments are evaluated left to right, so the service is fetched before the session, each
    // anew on every call.
    return providePointsOfInterestApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvidePointsOfInterestApi$app_releaseFactory create(ApiModule module,
      Provider<PointsOfInterestService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvidePointsOfInterestApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  public static PointsOfInterestApiInterface providePointsOfInterestApi$app_release(
      ApiModule instance, PointsOfInterestService service, AppSessionInterface asi) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePointsOfInterestApi$app_release(service, asi));
  }
}
