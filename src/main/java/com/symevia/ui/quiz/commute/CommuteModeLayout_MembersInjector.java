/*
 * Fills the presenter field of an already built CommuteModeLayout from a CommuteModePresenter
 * provider, with one provider lookup per injectMembers call. injectPresenter exposes the bare
 * assignment.
 */
package com.symevia.ui.quiz.commute;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommuteModeLayout_MembersInjector implements MembersInjector<CommuteModeLayout> {
  private final Provider<CommuteModePresenter> presenterProvider;

  public CommuteModeLayout_MembersInjector(Provider<CommuteModePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommuteModeLayout> create(
      Provider<CommuteModePresenter> presenterProvider) {
    return new CommuteModeLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommuteModeLayout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites any presenter the layout already holds, and nothing here checks for null.
   */
  public static void injectPresenter(CommuteModeLayout instance,
      CommuteModePresenter presenter) {
    instance.presenter = presenter;
  }
}
