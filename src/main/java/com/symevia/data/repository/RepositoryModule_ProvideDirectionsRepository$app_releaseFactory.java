package com.symevia.data.repository;

import Ie.b_2;
import Ie.d_2;
import Ie.e_2;

import com.symevia.data.api.CommuteTimesApi;
import com.symevia.data.session.AppSessionInterface;

/**
 * This factory takes the CommuteTimesApi type instead of the CommuteTimesApiInterface used by
 * DirectionsRepository_Factory. It passes no cache map to the module.
 */
public final class RepositoryModule_ProvideDirectionsRepository$app_releaseFactory implements b_2<DirectionsRepositoryInterface> {
  private final RepositoryModule module;

  private final e_2<AppSessionInterface> sessionProvider;

  private final e_2<CommuteTimesApi> commuteTimesApiProvider;

  public RepositoryModule_ProvideDirectionsRepository$app_releaseFactory(RepositoryModule module,
      e_2<AppSessionInterface> sessionProvider, e_2<CommuteTimesApi> commuteTimesApiProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.commuteTimesApiProvider = commuteTimesApiProvider;
  }

  public static RepositoryModule_ProvideDirectionsRepository$app_releaseFactory create(
      RepositoryModule module, e_2<AppSessionInterface> sessionProvider,
      e_2<CommuteTimesApi> commuteTimesApiProvider) {
    return new RepositoryModule_ProvideDirectionsRepository$app_releaseFactory(module, sessionProvider, commuteTimesApiProvider);
  }

  public static DirectionsRepositoryInterface provideDirectionsRepository$app_release(
      RepositoryModule instance, AppSessionInterface session, CommuteTimesApi commuteTimesApi) {
    return d_2.d(instance.provideDirectionsRepository$app_release(session, commuteTimesApi));
  }

  @Override
  public DirectionsRepositoryInterface get() {
    // The held module is reused on every call. The session is read before the API, and a throw
    // from the session source means the API is never requested.
    return provideDirectionsRepository$app_release(module, sessionProvider.get(), commuteTimesApiProvider.get());
  }
}
