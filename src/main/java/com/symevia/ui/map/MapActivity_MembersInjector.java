/*
 * Fills the model field of an already created MapActivity: injectMembers asks the provider for a
 * MapModel and passes it to injectModel.
 */
package com.symevia.ui.map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<MapModel> modelProvider;

  public MapActivity_MembersInjector(Provider<MapModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MapActivity> create(Provider<MapModel> modelProvider) {
    return new MapActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(MapActivity instance, MapModel model) {
    // Writes the field directly, so model must stay visible within this package.
    instance.model = model;
  }
}
