/*
 * Supplies a CyclingDetailCardModel to a CyclingDetailCardActivity for Dagger members injection:
 * injectMembers resolves the provider once per call and injectModel assigns the result to the
 * activity's model field.
 */
package com.symevia.ui.cycling.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CyclingDetailCardActivity_MembersInjector implements MembersInjector<CyclingDetailCardActivity> {
  private final Provider<CyclingDetailCardModel> modelProvider;

  public CyclingDetailCardActivity_MembersInjector(Provider<CyclingDetailCardModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CyclingDetailCardActivity> create(
      Provider<CyclingDetailCardModel> modelProvider) {
    return new CyclingDetailCardActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CyclingDetailCardActivity instance) {
    // Resolved here, not in the constructor, so the model is only obtained when the activity is
    // actually injected.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CyclingDetailCardActivity instance, CyclingDetailCardModel model) {
    instance.model = model;
  }
}
