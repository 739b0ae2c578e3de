package com.symevia.data.api;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

/**
 * Both providers are asked on every get(), so the session handed over is whatever sessionProvider
 * returns at that moment.
 */
public final class ApiModule_ProvideLeadScorerApi$app_releaseFactory implements b_2<LeadScorerApiInterface> {
  private final ApiModule module;

  private final e_2<LeadScorerService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideLeadScorerApi$app_releaseFactory(ApiModule module,
      e_2<LeadScorerService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LeadScorerApiInterface get() {
    // Java evaluates arguments left to right, so serviceProvider is queried before
    // sessionProvider; swapping them changes which provider runs first.
    return provideLeadScorerApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideLeadScorerApi$app_releaseFactory create(ApiModule module,
      e_2<LeadScorerService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideLeadScorerApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  public static LeadScorerApiInterface provideLeadScorerApi$app_release(ApiModule instance,
      LeadScorerService service, AppSessionInterface asi) {
    return d_2.d(instance.provideLeadScorerApi$app_release(service, asi));
  }
}
