/*
 * Supplies an OkHttpClient built by ApiModule.provideContentfulApiClient$app_release from an
 * Application and an OkHttpClient, both taken from providers. Unlike the API client factory, this
 * one uses no session object.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideContentfulApiClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  // This provider feeds an OkHttpClient into a method that also returns an OkHttpClient. The
  // binding behind it must therefore differ from the one this factory serves, or Dagger would
  // report a dependency cycle.
  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideContentfulApiClient$app_releaseFactory(ApiModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The application is fetched before the client, again on every call.
    return provideContentfulApiClient$app_release(module, applicationProvider.get(), clientProvider.get());
  }

  public static ApiModule_ProvideContentfulApiClient$app_releaseFactory create(ApiModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideContentfulApiClient$app_releaseFactory(module, applicationProvider, clientProvider);
  }

  public static OkHttpClient provideContentfulApiClient$app_release(ApiModule instance,
      Application application, OkHttpClient client) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentfulApiClient$app_release(application, client));
  }
}
