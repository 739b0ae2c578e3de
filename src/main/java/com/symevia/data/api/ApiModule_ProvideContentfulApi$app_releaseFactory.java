/*
 * Provides a ContentfulApiInterface to Dagger. It takes a ContentfulService from its provider,
 * passes it to ApiModule.provideContentfulApi$app_release and null-checks the result.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideContentfulApi$app_releaseFactory implements Factory<ContentfulApiInterface> {
  private final ApiModule module;

  // The service is obtained through this provider only when get() is called.
  private final Provider<ContentfulService> serviceProvider;

  public ApiModule_ProvideContentfulApi$app_releaseFactory(ApiModule module,
      Provider<ContentfulService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ContentfulApiInterface get() {
    return provideContentfulApi$app_release(module, serviceProvider.get());
  }

  public static ApiModule_ProvideContentfulApi$app_releaseFactory create(ApiModule module,
      Provider<ContentfulService> serviceProvider) {
    return new ApiModule_ProvideContentfulApi$app_releaseFactory(module, serviceProvider);
  }

  public static ContentfulApiInterface provideContentfulApi$app_release(ApiModule instance,
      ContentfulService service) {
    // The instance path and the static path both end here, so the non-null rule holds for each of
    // them.
    return Preconditions.checkNotNullFromProvides(instance.provideContentfulApi$app_release(service));
  }
}
