/*
 * Sets the presenter field on a MoveUrgencyLayout through Dagger's MembersInjector contract.
 * create stores a presenter provider, and injectMembers takes one presenter from it and passes it
 * to the static setter, which writes the field directly.
 */
package com.symevia.ui.quiz.timing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoveUrgencyLayout_MembersInjector implements MembersInjector<MoveUrgencyLayout> {
  private final Provider<MoveUrgencyPresenter> presenterProvider;

  public MoveUrgencyLayout_MembersInjector(Provider<MoveUrgencyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoveUrgencyLayout> create(
      Provider<MoveUrgencyPresenter> presenterProvider) {
    return new MoveUrgencyLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoveUrgencyLayout instance) {
    // Each injection asks the provider again, so calling this twice on one layout overwrites the
    // field with the second result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MoveUrgencyLayout instance,
      MoveUrgencyPresenter presenter) {
    // A direct field write with no null check; the field must be reachable from this package.
    instance.presenter = presenter;
  }
}
