/*
 * Supplies a LeadScorerService from a Retrofit by forwarding it to the held ApiModule. get()
 * delegates to the static method, so both share one null check.
 */
package com.symevia.data.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideLeadScorerService$app_releaseFactory implements Factory<LeadScorerService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLeadScorerService$app_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeadScorerService get() {
    return provideLeadScorerService$app_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLeadScorerService$app_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLeadScorerService$app_releaseFactory(module, retrofitProvider);
  }

  public static LeadScorerService provideLeadScorerService$app_release(ApiModule instance,
      Retrofit retrofit) {
    // A null from the module ends in a NullPointerException rather than a null return. Any
    // exception the module throws passes straight through.
    return Preconditions.checkNotNullFromProvides(instance.provideLeadScorerService$app_release(retrofit));
  }
}
