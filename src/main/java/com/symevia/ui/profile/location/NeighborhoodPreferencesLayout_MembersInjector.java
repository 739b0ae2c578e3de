/*
 * Sets the neighborhoodsModel field of a NeighborhoodPreferencesLayout. The model type comes from
 * the quiz location package, not from this one. The stored provider is resolved on each
 * injectMembers call, and the result is handed to injectNeighborhoodsModel.
 */
package com.symevia.ui.profile.location;

import com.symevia.ui.quiz.location.NeighborhoodsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeighborhoodPreferencesLayout_MembersInjector
    implements MembersInjector<NeighborhoodPreferencesLayout> {
  private final Provider<NeighborhoodsModel> neighborhoodsModelProvider;

  public NeighborhoodPreferencesLayout_MembersInjector(
      Provider<NeighborhoodsModel> neighborhoodsModelProvider) {
    this.neighborhoodsModelProvider = neighborhoodsModelProvider;
  }

  public static MembersInjector<NeighborhoodPreferencesLayout> create(
      Provider<NeighborhoodsModel> neighborhoodsModelProvider) {
    return new NeighborhoodPreferencesLayout_MembersInjector(neighborhoodsModelProvider);
  }

  @Override
  public void injectMembers(NeighborhoodPreferencesLayout instance) {
    // The layout gets whatever the provider returns at this moment; sharing between layouts is
    // decided by the provider.
    injectNeighborhoodsModel(instance, neighborhoodsModelProvider.get());
  }

  public static void injectNeighborhoodsModel(NeighborhoodPreferencesLayout instance,
      NeighborhoodsModel neighborhoodsModel) {
    // Plain field assignment with no null check, so a null from the provider would be stored as
    // is.
    instance.neighborhoodsModel = neighborhoodsModel;
  }
}
