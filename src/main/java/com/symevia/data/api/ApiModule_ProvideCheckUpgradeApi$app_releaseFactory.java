/*
 * Builds a CheckUpgradeApiInterface for Dagger by taking a CheckUpgradeService from its provider
 * and handing it to ApiModule.provideCheckUpgradeApi$app_release. create wraps the module and
 * provider, and get() routes through the static method.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideCheckUpgradeApi$app_releaseFactory implements Factory<CheckUpgradeApiInterface> {
  private final ApiModule module;

  private final Provider<CheckUpgradeService> serviceProvider;

  public ApiModule_ProvideCheckUpgradeApi$app_releaseFactory(ApiModule module,
      Provider<CheckUpgradeService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckUpgradeApiInterface get() {
    // The service provider is read on each call, and this class keeps no result of its own.
    return provideCheckUpgradeApi$app_release(module, serviceProvider.get());
  }

  public static ApiModule_ProvideCheckUpgradeApi$app_releaseFactory create(ApiModule module,
      Provider<CheckUpgradeService> serviceProvider) {
    return new ApiModule_ProvideCheckUpgradeApi$app_releaseFactory(module, serviceProvider);
  }

  public static CheckUpgradeApiInterface provideCheckUpgradeApi$app_release(ApiModule instance,
      CheckUpgradeService service) {
    // A null from the module method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckUpgradeApi$app_release(service));
  }
}
