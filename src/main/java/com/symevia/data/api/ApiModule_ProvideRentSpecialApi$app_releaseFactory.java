/*
 * Builds a RentSpecialApiInterface from three inputs, a RentSpecialService, an AppSessionInterface
 * and a Gson. Each is taken from its own provider and passed with the held ApiModule to the
 * module's provide method. The static method performs the same step for callers holding all three,
 * and both paths throw rather than return null.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

import com.google.gson.Gson;

public final class ApiModule_ProvideRentSpecialApi$app_releaseFactory implements Factory<RentSpecialApiInterface> {
  private final ApiModule module;

  private final Provider<RentSpecialService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideRentSpecialApi$app_releaseFactory(ApiModule module,
      Provider<RentSpecialService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RentSpecialApiInterface get() {
    // The providers are asked in argument order (service, session, then Gson) on every call, and
    // none of the results is stored here.
    return provideRentSpecialApi$app_release(module, serviceProvider.get(), sessionProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideRentSpecialApi$app_releaseFactory create(ApiModule module,
      Provider<RentSpecialService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider, Provider<Gson> gsonProvider) {
    // Only stores the four references, so a null provider is not detected until get() calls it.
    return new ApiModule_ProvideRentSpecialApi$app_releaseFactory(module, serviceProvider, sessionProvider, gsonProvider);
  }

  public static RentSpecialApiInterface provideRentSpecialApi$app_release(ApiModule instance,
      RentSpecialService service, AppSessionInterface asi, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRentSpecialApi$app_release(service, asi, gson));
  }
}
