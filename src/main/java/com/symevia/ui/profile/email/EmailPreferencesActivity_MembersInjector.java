/*
 * Puts an EmailPreferencesModel into the model field of an EmailPreferencesActivity that already
 * exists, pulling the model from a provider on each injectMembers call.
 */
package com.symevia.ui.profile.email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailPreferencesActivity_MembersInjector implements MembersInjector<EmailPreferencesActivity> {
  private final Provider<EmailPreferencesModel> modelProvider;

  public EmailPreferencesActivity_MembersInjector(Provider<EmailPreferencesModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<EmailPreferencesActivity> create(
      Provider<EmailPreferencesModel> modelProvider) {
    return new EmailPreferencesActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(EmailPreferencesActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Static so the field can be set with a model the caller already holds, without any provider.
   */
  public static void injectModel(EmailPreferencesActivity instance, EmailPreferencesModel model) {
    instance.model = model;
  }
}
