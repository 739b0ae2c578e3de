/*
 * Sets the model field of a QualificationActivity, pulling a QualificationModel from the stored
 * provider in injectMembers and assigning it through the static injectModel.
 */
package com.symevia.ui.ldp.qualification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualificationActivity_MembersInjector implements
    MembersInjector<QualificationActivity> {
  private final Provider<QualificationModel> modelProvider;

  public QualificationActivity_MembersInjector(Provider<QualificationModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<QualificationActivity> create(
      Provider<QualificationModel> modelProvider) {
    return new QualificationActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(QualificationActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Public and static so the model can be assigned without a provider; it overwrites any model
   * already present.
   */
  public static void injectModel(QualificationActivity instance, QualificationModel model) {
    instance.model = model;
  }
}
