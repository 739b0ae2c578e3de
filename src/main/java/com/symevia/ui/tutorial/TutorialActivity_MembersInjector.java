/*
 * Gives a TutorialActivity its TutorialModel: injectMembers pulls one model from the provider, and
 * injectModel stores it in the activity's model field.
 */
package com.symevia.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<TutorialModel> modelProvider;

  public TutorialActivity_MembersInjector(Provider<TutorialModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TutorialActivity> create(Provider<TutorialModel> modelProvider) {
    return new TutorialActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // One provider call per injection, so injecting the same activity twice replaces its model
    // with whatever the provider returns next.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(TutorialActivity instance, TutorialModel model) {
    instance.model = model;
  }
}
