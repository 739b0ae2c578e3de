/*
 * Supplies a PetsLayout with its presenter: injectMembers asks the stored provider for a
 * PetsPresenter at the moment of the call and passes it to injectPresenter, which writes the
 * layout's presenter field directly.
 */
package com.symevia.ui.quiz.pets;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PetsLayout_MembersInjector implements MembersInjector<PetsLayout> {
  private final Provider<PetsPresenter> presenterProvider;

  public PetsLayout_MembersInjector(Provider<PetsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PetsLayout> create(Provider<PetsPresenter> presenterProvider) {
    return new PetsLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PetsLayout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PetsLayout instance, PetsPresenter presenter) {
    // Writes the given value as is, null included, and replaces any presenter set before.
    instance.presenter = presenter;
  }
}
