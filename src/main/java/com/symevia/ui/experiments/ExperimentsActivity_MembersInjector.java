/*
 * Fills the model field of an ExperimentsActivity that already exists, taking the value from a
 * Provider each time injectMembers runs, so the activity itself does not build its model.
 */
package com.symevia.ui.experiments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperimentsActivity_MembersInjector implements MembersInjector<ExperimentsActivity> {
  private final Provider<ExperimentsModel> modelProvider;

  public ExperimentsActivity_MembersInjector(Provider<ExperimentsModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ExperimentsActivity> create(
      Provider<ExperimentsModel> modelProvider) {
    return new ExperimentsActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ExperimentsActivity instance) {
    // Each call asks the provider again and overwrites whatever model the activity already held.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ExperimentsActivity instance, ExperimentsModel model) {
    instance.model = model;
  }
}
