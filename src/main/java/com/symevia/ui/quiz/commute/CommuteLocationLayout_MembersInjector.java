/*
 * Assigns a CommuteLocationPresenter to the presenter field of an existing CommuteLocationLayout.
 * injectMembers pulls one presenter from the provider per call, and injectPresenter does the same
 * assignment with a value the caller supplies.
 */
package com.symevia.ui.quiz.commute;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommuteLocationLayout_MembersInjector implements MembersInjector<CommuteLocationLayout> {
  private final Provider<CommuteLocationPresenter> presenterProvider;

  public CommuteLocationLayout_MembersInjector(Provider<CommuteLocationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommuteLocationLayout> create(
      Provider<CommuteLocationPresenter> presenterProvider) {
    return new CommuteLocationLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommuteLocationLayout instance) {
    // Calling this again replaces the field with whatever the provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommuteLocationLayout instance,
      CommuteLocationPresenter presenter) {
    instance.presenter = presenter;
  }
}
