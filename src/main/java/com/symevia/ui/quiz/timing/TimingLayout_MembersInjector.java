/*
 * Sets the presenter field on a TimingLayout through Dagger's MembersInjector contract. create
 * wraps a presenter provider, and injectMembers takes one presenter from it and writes it to the
 * field through the static setter.
 */
package com.symevia.ui.quiz.timing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimingLayout_MembersInjector implements MembersInjector<TimingLayout> {
  private final Provider<TimingPresenter> presenterProvider;

  public TimingLayout_MembersInjector(Provider<TimingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimingLayout> create(
      Provider<TimingPresenter> presenterProvider) {
    return new TimingLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimingLayout instance) {
    // The provider is consulted on every call, so a repeated injection replaces the presenter held
    // in the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TimingLayout instance, TimingPresenter presenter) {
    // Direct assignment with no null check; the field must not be private.
    instance.presenter = presenter;
  }
}
