/*
 * Sets the model field on a ReactivationActivity through Dagger's MembersInjector contract. create
 * stores a model provider, and injectMembers takes one model from that provider and passes it to
 * the static setter, which assigns the field directly.
 */
package com.symevia.ui.reactivation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactivationActivity_MembersInjector implements MembersInjector<ReactivationActivity> {
  private final Provider<ReactivationModel> modelProvider;

  public ReactivationActivity_MembersInjector(Provider<ReactivationModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ReactivationActivity> create(
      Provider<ReactivationModel> modelProvider) {
    return new ReactivationActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ReactivationActivity instance) {
    // Asks the provider on each call, so injecting the same activity again overwrites the model it
    // holds.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ReactivationActivity instance, ReactivationModel model) {
    // A plain field write with no null check; the field must be visible from this package.
    instance.model = model;
  }
}
