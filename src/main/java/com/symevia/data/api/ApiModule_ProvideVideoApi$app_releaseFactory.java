/*
 * Builds VideoApiInterface from a VideoService and the app session through ApiModule. Both
 * providers are stored untouched until get(), which resolves the service and then the session. It
 * passes them to the static method, whose null check applies to both the injected path and direct
 * static callers.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class ApiModule_ProvideVideoApi$app_releaseFactory implements Factory<VideoApiInterface> {
  private final ApiModule module;

  private final Provider<VideoService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideVideoApi$app_releaseFactory(ApiModule module,
      Provider<VideoService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public VideoApiInterface get() {
    // Neither provider is read before this point, so a missing session binding surfaces only when
    // the api is requested.
    return provideVideoApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideVideoApi$app_releaseFactory create(ApiModule module,
      Provider<VideoService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideVideoApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  public static VideoApiInterface provideVideoApi$app_release(ApiModule instance,
      VideoService service, AppSessionInterface session) {
    // The module's result is returned only if non-null; a null raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoApi$app_release(service, session));
  }
}
