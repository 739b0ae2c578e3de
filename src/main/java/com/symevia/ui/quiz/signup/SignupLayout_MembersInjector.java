/*
 * Assigns a SignupLayout's presenter: injectMembers takes a SignupPresenter from the stored
 * provider each time it runs and passes it to injectPresenter, which sets the layout's presenter
 * field.
 */
package com.symevia.ui.quiz.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupLayout_MembersInjector implements MembersInjector<SignupLayout> {
  private final Provider<SignupPresenter> presenterProvider;

  public SignupLayout_MembersInjector(Provider<SignupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignupLayout> create(Provider<SignupPresenter> presenterProvider) {
    return new SignupLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignupLayout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignupLayout instance, SignupPresenter presenter) {
    // Direct assignment with no check, so null is stored and an existing presenter is replaced.
    instance.presenter = presenter;
  }
}
