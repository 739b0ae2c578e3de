/*
 * Builds a FeedbackApiInterface for Dagger from a FeedbackService and an AppSessionInterface, each
 * read from a provider and passed to ApiModule.provideFeedbackApi$app_release. The static method
 * is where the module runs and where a null result is caught.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideFeedbackApi$app_releaseFactory implements Factory<FeedbackApiInterface> {
  private final ApiModule module;

  private final Provider<FeedbackService> serviceProvider;

  // A second input alongside the service. The module method receives them in the order service,
  // session.
  private final Provider<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideFeedbackApi$app_releaseFactory(ApiModule module,
      Provider<FeedbackService> serviceProvider, Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FeedbackApiInterface get() {
    // Both providers are queried on every call, since this class caches nothing.
    return provideFeedbackApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideFeedbackApi$app_releaseFactory create(ApiModule module,
      Provider<FeedbackService> serviceProvider, Provider<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideFeedbackApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  public static FeedbackApiInterface provideFeedbackApi$app_release(ApiModule instance,
      FeedbackService service, AppSessionInterface session) {
    // Throws instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackApi$app_release(service, session));
  }
}
