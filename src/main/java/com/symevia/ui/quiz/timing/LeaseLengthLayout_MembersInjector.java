/*
 * Sets the presenter field on a LeaseLengthLayout that already exists, using Dagger's
 * MembersInjector contract. create wraps a presenter provider, and injectMembers takes one
 * presenter from that provider and passes it to the static setter, which writes the field
 * directly.
 */
package com.symevia.ui.quiz.timing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaseLengthLayout_MembersInjector implements MembersInjector<LeaseLengthLayout> {
  private final Provider<LeaseLengthPresenter> presenterProvider;

  public LeaseLengthLayout_MembersInjector(Provider<LeaseLengthPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LeaseLengthLayout> create(
      Provider<LeaseLengthPresenter> presenterProvider) {
    return new LeaseLengthLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LeaseLengthLayout instance) {
    // The provider is asked again on every call, so injecting the same layout twice replaces the
    // field with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LeaseLengthLayout instance, LeaseLengthPresenter presenter) {
    // A plain field assignment, so the field must be visible from this package; a null presenter
    // is stored as is.
    instance.presenter = presenter;
  }
}
