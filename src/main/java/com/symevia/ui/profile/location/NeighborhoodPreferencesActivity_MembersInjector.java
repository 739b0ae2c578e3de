/*
 * Injects a NeighborhoodPreferencesModel into a NeighborhoodPreferencesActivity. The provider is
 * kept from construction or create. Each injectMembers call fetches one model and passes it to the
 * static injectModel, which sets the field.
 */
package com.symevia.ui.profile.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeighborhoodPreferencesActivity_MembersInjector
    implements MembersInjector<NeighborhoodPreferencesActivity> {
  private final Provider<NeighborhoodPreferencesModel> modelProvider;

  public NeighborhoodPreferencesActivity_MembersInjector(
      Provider<NeighborhoodPreferencesModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<NeighborhoodPreferencesActivity> create(
      Provider<NeighborhoodPreferencesModel> modelProvider) {
    return new NeighborhoodPreferencesActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(NeighborhoodPreferencesActivity instance) {
    // A fresh provider lookup happens here each time, so injecting the same activity twice may
    // replace its model with a different object.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(NeighborhoodPreferencesActivity instance,
      NeighborhoodPreferencesModel model) {
    // Writes the field directly, so it cannot be private.
    instance.model = model;
  }
}
