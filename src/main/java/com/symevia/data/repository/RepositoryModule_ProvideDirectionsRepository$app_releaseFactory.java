/*
 * Yields the DirectionsRepositoryInterface binding by calling a RepositoryModule method with a
 * session and a CommuteTimesApi, both resolved from providers on every get(). The module's return
 * value is null-checked before it is handed back.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.api.CommuteTimesApi;
import com.symevia.data.session.AppSessionInterface;

public final class RepositoryModule_ProvideDirectionsRepository$app_releaseFactory implements Factory<DirectionsRepositoryInterface> {
  private final RepositoryModule module;

  private final Provider<AppSessionInterface> sessionProvider;

  /**
   * This is typed as the concrete CommuteTimesApi, so the component needs a binding for that class
   * itself; a binding only for CommuteTimesApiInterface would not satisfy it.
   */
  private final Provider<CommuteTimesApi> commuteTimesApiProvider;

  public RepositoryModule_ProvideDirectionsRepository$app_releaseFactory(RepositoryModule module,
      Provider<AppSessionInterface> sessionProvider, Provider<CommuteTimesApi> commuteTimesApiProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.commuteTimesApiProvider = commuteTimesApiProvider;
  }

  public static RepositoryModule_ProvideDirectionsRepository$app_releaseFactory create(
      RepositoryModule module, Provider<AppSessionInterface> sessionProvider,
      Provider<CommuteTimesApi> commuteTimesApiProvider) {
    return new RepositoryModule_ProvideDirectionsRepository$app_releaseFactory(module, sessionProvider, commuteTimesApiProvider);
  }

  public static DirectionsRepositoryInterface provideDirectionsRepository$app_release(
      RepositoryModule instance, AppSessionInterface session, CommuteTimesApi commuteTimesApi) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDirectionsRepository$app_release(session, commuteTimesApi));
  }

  @Override
  public DirectionsRepositoryInterface get() {
    return provideDirectionsRepository$app_release(module, sessionProvider.get(), commuteTimesApiProvider.get());
  }
}
