/*
 * Sets the model field of a CyclingActivity from a Provider, for Dagger members injection;
 * injectMembers resolves the provider and hands the result to the static injectModel.
 */
package com.symevia.ui.cycling;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CyclingActivity_MembersInjector implements MembersInjector<CyclingActivity> {
  private final Provider<CyclingModel> modelProvider;

  public CyclingActivity_MembersInjector(Provider<CyclingModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CyclingActivity> create(Provider<CyclingModel> modelProvider) {
    return new CyclingActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CyclingActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Writes the field directly, so the activity's model field must be visible from this package.
   */
  public static void injectModel(CyclingActivity instance, CyclingModel model) {
    instance.model = model;
  }
}
