/*
 * Supplies TravelTimeRepositoryInterface by resolving the session and a commute-times API on each
 * get() and passing them to the RepositoryModule method, which must not return null. Unlike
 * TravelTimeRepository_Factory, this binding passes no cache maps in.
 */
package com.symevia.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.api.CommuteTimesApiInterface;
import com.symevia.data.session.AppSessionInterface;

public final class RepositoryModule_ProvideTravelTimeRepository$app_releaseFactory implements Factory<TravelTimeRepositoryInterface> {
  private final RepositoryModule module;

  private final Provider<AppSessionInterface> sessionProvider;

  /**
   * Holds a CommuteTimesApiInterface; the static method names the same value commuteTimesApi.
   */
  private final Provider<CommuteTimesApiInterface> travelTimeApiProvider;

  public RepositoryModule_ProvideTravelTimeRepository$app_releaseFactory(RepositoryModule module,
      Provider<AppSessionInterface> sessionProvider,
      Provider<CommuteTimesApiInterface> travelTimeApiProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.travelTimeApiProvider = travelTimeApiProvider;
  }

  @Override
  public TravelTimeRepositoryInterface get() {
    return provideTravelTimeRepository$app_release(module, sessionProvider.get(), travelTimeApiProvider.get());
  }

  public static RepositoryModule_ProvideTravelTimeRepository$app_releaseFactory create(
      RepositoryModule module, Provider<AppSessionInterface> sessionProvider,
      Provider<CommuteTimesApiInterface> travelTimeApiProvider) {
    return new RepositoryModule_ProvideTravelTimeRepository$app_releaseFactory(module, sessionProvider, travelTimeApiProvider);
  }

  public static TravelTimeRepositoryInterface provideTravelTimeRepository$app_release(
      RepositoryModule instance, AppSessionInterface session,
      CommuteTimesApiInterface commuteTimesApi) {
    // Throws NullPointerException on a null module result rather than injecting a null.
    return Preconditions.checkNotNullFromProvides(instance.provideTravelTimeRepository$app_release(session, commuteTimesApi));
  }
}
