/*
 * Supplies a PublishEventService from a Retrofit. get() fetches the Retrofit from its provider and
 * forwards it, with the held ApiModule, to the static method, which calls the module and rejects a
 * null result.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvidePublishEventService$app_releaseFactory implements Factory<PublishEventService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePublishEventService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublishEventService get() {
    return providePublishEventService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePublishEventService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Same as calling the constructor: the providers are stored, not called, so nothing is fetched
    // until get().
    return new ApiModule_ProvidePublishEventService$app_releaseFactory(module, retrofitProvider);
  }

  public static PublishEventService providePublishEventService$app_release(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePublishEventService$app_release(retrofit));
  }
}
