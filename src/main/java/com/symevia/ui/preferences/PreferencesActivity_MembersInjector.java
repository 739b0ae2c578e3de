/*
 * Sets the model field of an already built PreferencesActivity to a PreferencesModel taken from a
 * provider, as a Dagger MembersInjector; it never constructs the activity itself.
 */
package com.symevia.ui.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesActivity_MembersInjector implements MembersInjector<PreferencesActivity> {
  private final Provider<PreferencesModel> modelProvider;

  public PreferencesActivity_MembersInjector(Provider<PreferencesModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PreferencesActivity> create(Provider<PreferencesModel> modelProvider) {
    return new PreferencesActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PreferencesActivity instance) {
    // Each call asks the provider again, so whether two activities share one model rests on the
    // provider passed to create.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(PreferencesActivity instance, PreferencesModel model) {
    instance.model = model;
  }
}
