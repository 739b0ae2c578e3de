/*
 * Sets the model field of an existing CommuteLocationSearchActivity with a
 * CommuteLocationSearchModel taken from a provider. injectMembers reads the provider once per
 * call, while injectModel performs the assignment alone for callers that supply the model
 * themselves.
 */
package com.symevia.ui.quiz.commute;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommuteLocationSearchActivity_MembersInjector
    implements MembersInjector<CommuteLocationSearchActivity> {
  private final Provider<CommuteLocationSearchModel> modelProvider;

  public CommuteLocationSearchActivity_MembersInjector(
      Provider<CommuteLocationSearchModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CommuteLocationSearchActivity> create(
      Provider<CommuteLocationSearchModel> modelProvider) {
    return new CommuteLocationSearchActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CommuteLocationSearchActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CommuteLocationSearchActivity instance,
      CommuteLocationSearchModel model) {
    // This direct field write requires model to be non-private in the activity, and it overwrites
    // any earlier value.
    instance.model = model;
  }
}
