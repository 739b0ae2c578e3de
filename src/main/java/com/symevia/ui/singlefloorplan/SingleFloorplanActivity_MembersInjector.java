/*
 * Supplies a SingleFloorplanActivity with its SingleFloorplanModel. The injector holds a provider,
 * and injectMembers asks it for a model, which injectModel then writes into the activity's model
 * field.
 */
package com.symevia.ui.singlefloorplan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleFloorplanActivity_MembersInjector implements MembersInjector<SingleFloorplanActivity> {
  private final Provider<SingleFloorplanModel> modelProvider;

  public SingleFloorplanActivity_MembersInjector(Provider<SingleFloorplanModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SingleFloorplanActivity> create(
      Provider<SingleFloorplanModel> modelProvider) {
    return new SingleFloorplanActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SingleFloorplanActivity instance) {
    // The provider is asked again on every call, so two injected activities share a model only if
    // the provider returns the same one.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(SingleFloorplanActivity instance, SingleFloorplanModel model) {
    instance.model = model;
  }
}
