/*
 * Sets the presenter field of an existing CommuteQuizLayout from a CommuteQuizPresenter provider,
 * with one lookup per injectMembers call. injectPresenter performs the same assignment with a
 * value the caller supplies.
 */
package com.symevia.ui.quiz.commute;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommuteQuizLayout_MembersInjector implements MembersInjector<CommuteQuizLayout> {
  private final Provider<CommuteQuizPresenter> presenterProvider;

  public CommuteQuizLayout_MembersInjector(Provider<CommuteQuizPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommuteQuizLayout> create(
      Provider<CommuteQuizPresenter> presenterProvider) {
    return new CommuteQuizLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommuteQuizLayout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This plain field write needs presenter to be visible from this package, and it replaces any
   * earlier presenter.
   */
  public static void injectPresenter(CommuteQuizLayout instance,
      CommuteQuizPresenter presenter) {
    instance.presenter = presenter;
  }
}
