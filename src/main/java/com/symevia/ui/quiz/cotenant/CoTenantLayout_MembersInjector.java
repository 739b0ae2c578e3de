/*
 * Sets the model field of an already constructed CoTenantLayout through Dagger's members
 * injection. The injector holds one provider, and injectMembers pulls a model from it and passes
 * it to the static injectModel, which writes the field.
 */
package com.symevia.ui.quiz.cotenant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoTenantLayout_MembersInjector implements MembersInjector<CoTenantLayout> {
  private final Provider<CoTenantModel> modelProvider;

  public CoTenantLayout_MembersInjector(Provider<CoTenantModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CoTenantLayout> create(Provider<CoTenantModel> modelProvider) {
    return new CoTenantLayout_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CoTenantLayout instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CoTenantLayout instance, CoTenantModel model) {
    // Writes the layout's field directly, so that field must be visible from this package.
    instance.model = model;
  }
}
