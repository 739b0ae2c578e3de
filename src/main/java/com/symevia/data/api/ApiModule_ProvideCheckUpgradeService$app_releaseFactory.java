/*
 * Produces a CheckUpgradeService for Dagger from a Retrofit taken from its provider, and leaves
 * the construction to ApiModule.provideCheckUpgradeService$app_release.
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
public final class ApiModule_ProvideCheckUpgradeService$app_releaseFactory implements Factory<CheckUpgradeService> {
  private final ApiModule module;

  // Held as a provider rather than a Retrofit, so the Retrofit is requested only when get() runs,
  // not when the factory is built.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCheckUpgradeService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckUpgradeService get() {
    return provideCheckUpgradeService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCheckUpgradeService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCheckUpgradeService$app_releaseFactory(module, retrofitProvider);
  }

  public static CheckUpgradeService provideCheckUpgradeService$app_release(ApiModule instance,
      Retrofit retrofit) {
    // The static form lets callers pass a Retrofit directly. Its null check throws if the module
    // yields no service.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckUpgradeService$app_release(retrofit));
  }
}
