/*
 * Supplies a LocationPreferencesActivity with its model. The stored provider is asked for one
 * LocationPreferencesModel on each injectMembers call, and that model is assigned straight to the
 * activity's model field.
 */
package com.symevia.ui.profile.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPreferencesActivity_MembersInjector
    implements MembersInjector<LocationPreferencesActivity> {
  private final Provider<LocationPreferencesModel> modelProvider;

  public LocationPreferencesActivity_MembersInjector(
      Provider<LocationPreferencesModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LocationPreferencesActivity> create(
      Provider<LocationPreferencesModel> modelProvider) {
    return new LocationPreferencesActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LocationPreferencesActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Because this method is static, a caller can inject a chosen model, for example in a test,
   * without building a provider. The direct assignment needs model to be visible to this package.
   */
  public static void injectModel(LocationPreferencesActivity instance, LocationPreferencesModel model) {
    instance.model = model;
  }
}
