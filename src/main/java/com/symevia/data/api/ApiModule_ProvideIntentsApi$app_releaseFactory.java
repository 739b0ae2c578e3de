/*
 * Produces an IntentsApiInterface for Dagger from an IntentsService and an AppSessionInterface,
 * both fetched from providers, by calling ApiModule.provideIntentsApi$app_release. create and the
 * constructor only record the module and the providers for later use.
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
public final class ApiModule_ProvideIntentsApi$app_releaseFactory implements Factory<IntentsApiInterface> {
  private final ApiModule module;

  private final Provider<IntentsService> serviceProvider;

  // Passed to the module method as the second argument, after the service.
  private final Provider<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideIntentsApi$app_releaseFactory(ApiModule module,
      Provider<IntentsService> serviceProvider, Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public IntentsApiInterface get() {
    // Java's left-to-right argument order fetches the service and then the session, on every call.
    return provideIntentsApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideIntentsApi$app_releaseFactory create(ApiModule module,
      Provider<IntentsService> serviceProvider, Provider<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideIntentsApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  public static IntentsApiInterface provideIntentsApi$app_release(ApiModule instance,
      IntentsService service, AppSessionInterface session) {
    // A null return from the module causes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentsApi$app_release(service, session));
  }
}
