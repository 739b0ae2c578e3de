/*
 * Binds CommuteTimesApiInterface by calling ApiModule's provideTravelTimeApi method with a
 * CommuteTimesService. Only a service provider is needed, and it is resolved when get() runs. The
 * module's result then passes a null check.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideTravelTimeApi$app_releaseFactory implements Factory<CommuteTimesApiInterface> {
  private final ApiModule module;

  private final Provider<CommuteTimesService> serviceProvider;

  public ApiModule_ProvideTravelTimeApi$app_releaseFactory(ApiModule module,
      Provider<CommuteTimesService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommuteTimesApiInterface get() {
    // Resolves the CommuteTimesService on this call and delegates to the static method.
    return provideTravelTimeApi$app_release(module, serviceProvider.get());
  }

  public static ApiModule_ProvideTravelTimeApi$app_releaseFactory create(ApiModule module,
      Provider<CommuteTimesService> serviceProvider) {
    return new ApiModule_ProvideTravelTimeApi$app_releaseFactory(module, serviceProvider);
  }

  public static CommuteTimesApiInterface provideTravelTimeApi$app_release(ApiModule instance,
      CommuteTimesService service) {
    // NullPointerException is thrown here if the module returns null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideTravelTimeApi$app_release(service));
  }
}
