/*
 * Creates a CommuteApiInterface for Dagger from a CommuteService and an AppSessionInterface, each
 * fetched from its own provider, by calling ApiModule.provideCommuteApi$app_release. The static
 * method is the one point where the module is called and its result is checked for null.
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
public final class ApiModule_ProvideCommuteApi$app_releaseFactory implements Factory<CommuteApiInterface> {
  private final ApiModule module;

  private final Provider<CommuteService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideCommuteApi$app_releaseFactory(ApiModule module,
      Provider<CommuteService> serviceProvider, Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CommuteApiInterface get() {
    // Java's left-to-right argument evaluation fetches the service before the session. Both are
    // fetched anew on each call.
    return provideCommuteApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideCommuteApi$app_releaseFactory create(ApiModule module,
      Provider<CommuteService> serviceProvider, Provider<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideCommuteApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  public static CommuteApiInterface provideCommuteApi$app_release(ApiModule instance,
      CommuteService service, AppSessionInterface session) {
    // Throws rather than return null when the module yields no API object.
    return Preconditions.checkNotNullFromProvides(instance.provideCommuteApi$app_release(service, session));
  }
}
