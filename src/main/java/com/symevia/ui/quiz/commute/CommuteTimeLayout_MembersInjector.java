/*
 * Sets the presenter field of an existing CommuteTimeLayout from a CommuteTimePresenter provider,
 * with one provider lookup per injectMembers call. injectPresenter is the bare assignment for
 * callers that already hold a presenter.
 */
package com.symevia.ui.quiz.commute;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommuteTimeLayout_MembersInjector implements MembersInjector<CommuteTimeLayout> {
  private final Provider<CommuteTimePresenter> presenterProvider;

  public CommuteTimeLayout_MembersInjector(Provider<CommuteTimePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommuteTimeLayout> create(
      Provider<CommuteTimePresenter> presenterProvider) {
    return new CommuteTimeLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommuteTimeLayout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so any presenter already in place is replaced and no null check
   * applies.
   */
  public static void injectPresenter(CommuteTimeLayout instance, CommuteTimePresenter presenter) {
    instance.presenter = presenter;
  }
}
