/*
 * Turns a Retrofit from its provider into a CommuteService by calling
 * ApiModule.provideCommuteService$app_release. get() and the static method share that one call
 * path.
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
public final class ApiModule_ProvideCommuteService$app_releaseFactory implements Factory<CommuteService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCommuteService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommuteService get() {
    // This class does no caching, so each get() call runs the module method again.
    return provideCommuteService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCommuteService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCommuteService$app_releaseFactory(module, retrofitProvider);
  }

  public static CommuteService provideCommuteService$app_release(ApiModule instance,
      Retrofit retrofit) {
    // A null return from the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommuteService$app_release(retrofit));
  }
}
