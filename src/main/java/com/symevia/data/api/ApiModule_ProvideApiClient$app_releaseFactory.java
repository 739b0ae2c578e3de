/*
 * Supplies an OkHttpClient to Dagger. It fetches an Application, an existing OkHttpClient and an
 * AppSessionInterface from three providers and passes them, with the held ApiModule, to the
 * module's provideApiClient$app_release method. The instance path (get) and the static path
 * (create plus the static method) both end in that one static method, which rejects a null result.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.symevia.data.session.AppSessionInterface;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideApiClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideApiClient$app_releaseFactory(ApiModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the providers are read in order application,
    // client, session. This class caches nothing, so each get() asks the module for a client
    // again.
    return provideApiClient$app_release(module, applicationProvider.get(), clientProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideApiClient$app_releaseFactory create(ApiModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideApiClient$app_releaseFactory(module, applicationProvider, clientProvider, sessionProvider);
  }

  public static OkHttpClient provideApiClient$app_release(ApiModule instance, Application application,
      OkHttpClient client, AppSessionInterface session) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // client from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient$app_release(application, client, session));
  }
}
