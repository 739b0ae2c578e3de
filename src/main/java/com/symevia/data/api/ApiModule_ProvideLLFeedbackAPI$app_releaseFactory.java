/*
 * Turns an LLFeedbackService into an LLFeedbackApiInterface by passing the service, taken from its
 * provider, to the held ApiModule. The module's answer is returned only if it is non-null.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideLLFeedbackAPI$app_releaseFactory implements Factory<LLFeedbackApiInterface> {
  private final ApiModule module;

  private final Provider<LLFeedbackService> serviceProvider;

  public ApiModule_ProvideLLFeedbackAPI$app_releaseFactory(ApiModule module, Provider<LLFeedbackService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LLFeedbackApiInterface get() {
    return provideLLFeedbackAPI$app_release(module, serviceProvider.get());
  }

  public static ApiModule_ProvideLLFeedbackAPI$app_releaseFactory create(ApiModule module,
      Provider<LLFeedbackService> serviceProvider) {
    return new ApiModule_ProvideLLFeedbackAPI$app_releaseFactory(module, serviceProvider);
  }

  public static LLFeedbackApiInterface provideLLFeedbackAPI$app_release(ApiModule instance,
      LLFeedbackService service) {
    // checkNotNullFromProvides returns its argument unchanged or throws NullPointerException when
    // the module returned null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLLFeedbackAPI$app_release(service));
  }
}
