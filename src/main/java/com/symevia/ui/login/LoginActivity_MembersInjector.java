/*
 * Fills the model field of an already created LoginActivity: injectMembers asks the provider for a
 * LoginModel and passes it to injectModel.
 */
package com.symevia.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginModel> modelProvider;

  public LoginActivity_MembersInjector(Provider<LoginModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginModel> modelProvider) {
    return new LoginActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(LoginActivity instance, LoginModel model) {
    // Writes the field directly, so model must stay visible within this package.
    instance.model = model;
  }
}
