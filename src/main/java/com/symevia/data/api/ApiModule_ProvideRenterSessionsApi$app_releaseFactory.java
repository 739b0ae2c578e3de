/*
 * Builds a RenterSessionsApiInterface from a RenterSessionsService and the app session, with
 * ApiModule doing the construction. Both dependencies arrive as providers, and create() and the
 * constructor only store them. They are resolved when get() runs, the service first and then the
 * session. The static method is the single exit point and rejects a null result from the module.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class ApiModule_ProvideRenterSessionsApi$app_releaseFactory implements Factory<RenterSessionsApiInterface> {
  private final ApiModule module;

  private final Provider<RenterSessionsService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideRenterSessionsApi$app_releaseFactory(ApiModule module,
      Provider<RenterSessionsService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RenterSessionsApiInterface get() {
    return provideRenterSessionsApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideRenterSessionsApi$app_releaseFactory create(ApiModule module,
      Provider<RenterSessionsService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideRenterSessionsApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  public static RenterSessionsApiInterface provideRenterSessionsApi$app_release(ApiModule instance,
      RenterSessionsService service, AppSessionInterface session) {
    // Throws NullPointerException when the module method returns null, rather than letting a null
    // be injected downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideRenterSessionsApi$app_release(service, session));
  }
}
