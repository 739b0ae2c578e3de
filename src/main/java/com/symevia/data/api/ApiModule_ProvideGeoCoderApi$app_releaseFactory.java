/*
 * Creates a GeoCoderApiInterface by passing a GeoCoderService from its provider into
 * ApiModule.provideGeoCoderApi$app_release. Unlike several of the other API factories, it uses no
 * session object.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideGeoCoderApi$app_releaseFactory implements Factory<GeoCoderApiInterface> {
  private final ApiModule module;

  // Only the means to get the service is stored, and the service itself is fetched when get()
  // runs.
  private final Provider<GeoCoderService> serviceProvider;

  public ApiModule_ProvideGeoCoderApi$app_releaseFactory(ApiModule module,
      Provider<GeoCoderService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GeoCoderApiInterface get() {
    return provideGeoCoderApi$app_release(module, serviceProvider.get());
  }

  public static ApiModule_ProvideGeoCoderApi$app_releaseFactory create(ApiModule module,
      Provider<GeoCoderService> serviceProvider) {
    return new ApiModule_ProvideGeoCoderApi$app_releaseFactory(module, serviceProvider);
  }

  public static GeoCoderApiInterface provideGeoCoderApi$app_release(ApiModule instance,
      GeoCoderService service) {
    // Rejects a null result from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoCoderApi$app_release(service));
  }
}
