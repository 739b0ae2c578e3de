package com.symevia.data.api;

import Fh.u_2;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

/**
 * Holds only its two fields; each get() reads retrofitProvider and calls
 * provideLeadScorerService$app_release on the module again.
 */
public final class ApiModule_ProvideLeadScorerService$app_releaseFactory implements b_2<LeadScorerService> {
  private final ApiModule module;

  private final e_2<u_2> retrofitProvider;

  public ApiModule_ProvideLeadScorerService$app_releaseFactory(ApiModule module,
      e_2<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeadScorerService get() {
    return provideLeadScorerService$app_release(module, retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor; neither checks for null, so a missing provider fails at the
   * first get().
   */
  public static ApiModule_ProvideLeadScorerService$app_releaseFactory create(ApiModule module,
      e_2<u_2> retrofitProvider) {
    return new ApiModule_ProvideLeadScorerService$app_releaseFactory(module, retrofitProvider);
  }

  public static LeadScorerService provideLeadScorerService$app_release(ApiModule instance,
      u_2 retrofit) {
    return d_2.d(instance.provideLeadScorerService$app_release(retrofit));
  }
}
