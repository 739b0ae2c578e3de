/*
 * Creates MapWithPinsModel objects from a session Provider and an interest-repository Provider.
 * get() resolves both, session first, and forwards them to newInstance, which calls the model
 * constructor with the arguments in the same order. create and the public constructor are two ways
 * to build the same factory.
 */
package com.symevia.ui.shortlist.map;

import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapWithPinsModel_Factory implements Factory<MapWithPinsModel> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  public MapWithPinsModel_Factory(Provider<AppSessionInterface> sessionProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
  }

  @Override
  public MapWithPinsModel get() {
    // The factory holds no model of its own, so every get() yields a new MapWithPinsModel.
    return newInstance(sessionProvider.get(), interestRepositoryProvider.get());
  }

  public static MapWithPinsModel_Factory create(Provider<AppSessionInterface> sessionProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider) {
    return new MapWithPinsModel_Factory(sessionProvider, interestRepositoryProvider);
  }

  public static MapWithPinsModel newInstance(AppSessionInterface session,
      InterestRepositoryInterface interestRepository) {
    return new MapWithPinsModel(session, interestRepository);
  }
}
