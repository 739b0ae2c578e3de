/*
 * Creates a ContentfulService for Dagger by passing a Retrofit from its provider into
 * ApiModule.provideContentfulService$app_release.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideContentfulService$app_releaseFactory implements Factory<ContentfulService> {
  private final ApiModule module;

  // Kept as a provider so the Retrofit is requested only when get() runs, not when create builds
  // the factory.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideContentfulService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentfulService get() {
    return provideContentfulService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideContentfulService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideContentfulService$app_releaseFactory(module, retrofitProvider);
  }

  public static ContentfulService provideContentfulService$app_release(ApiModule instance,
      Retrofit retrofit) {
    // Used both by get() and by direct static callers, and rejects a null service from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideContentfulService$app_release(retrofit));
  }
}
