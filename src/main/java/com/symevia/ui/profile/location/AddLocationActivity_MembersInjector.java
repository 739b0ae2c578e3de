/*
 * Fills in the model field of an AddLocationActivity. The provider is stored once, through create
 * or the constructor, and each injectMembers call takes one model from it and passes it to
 * injectModel.
 */
package com.symevia.ui.profile.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLocationActivity_MembersInjector
    implements MembersInjector<AddLocationActivity> {
  private final Provider<AddLocationModel> modelProvider;

  public AddLocationActivity_MembersInjector(Provider<AddLocationModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<AddLocationActivity> create(
      Provider<AddLocationModel> modelProvider) {
    return new AddLocationActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(AddLocationActivity instance) {
    // The provider is asked again on each call, so whether activities share a model depends on the
    // provider.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(AddLocationActivity instance, AddLocationModel model) {
    // The field is assigned directly, so model must stay visible to code in this package.
    instance.model = model;
  }
}
