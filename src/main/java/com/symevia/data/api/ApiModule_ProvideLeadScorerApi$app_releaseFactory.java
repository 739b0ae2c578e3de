/*
 * Assembles a LeadScorerApiInterface from two inputs, a LeadScorerService and an
 * AppSessionInterface. Each comes from its own provider and is passed with the held ApiModule to
 * the module's provide method. The static method lets the same step run with objects already at
 * hand, and either way a null module result throws.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class ApiModule_ProvideLeadScorerApi$app_releaseFactory implements Factory<LeadScorerApiInterface> {
  private final ApiModule module;

  private final Provider<LeadScorerService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideLeadScorerApi$app_releaseFactory(ApiModule module,
      Provider<LeadScorerService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LeadScorerApiInterface get() {
    // Java evaluates arguments left to right, so the service provider is asked before the session
    // provider on every call.
    return provideLeadScorerApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideLeadScorerApi$app_releaseFactory create(ApiModule module,
      Provider<LeadScorerService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideLeadScorerApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  public static LeadScorerApiInterface provideLeadScorerApi$app_release(ApiModule instance,
      LeadScorerService service, AppSessionInterface asi) {
    return Preconditions.checkNotNullFromProvides(instance.provideLeadScorerApi$app_release(service, asi));
  }
}
