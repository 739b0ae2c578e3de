/*
 * Sets the model field of a VeltaVoActivity. The held provider supplies a VeltaVoModel each time
 * injectMembers runs, and injectModel writes it into the field.
 */
package com.symevia.ui.veltavo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VeltaVoActivity_MembersInjector implements MembersInjector<VeltaVoActivity> {
  private final Provider<VeltaVoModel> modelProvider;

  public VeltaVoActivity_MembersInjector(Provider<VeltaVoModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<VeltaVoActivity> create(
      Provider<VeltaVoModel> modelProvider) {
    return new VeltaVoActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(VeltaVoActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Static, so a caller that already has a VeltaVoModel can assign it directly without going
   * through a provider.
   */
  public static void injectModel(VeltaVoActivity instance, VeltaVoModel model) {
    instance.model = model;
  }
}
