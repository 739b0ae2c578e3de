/*
 * Gives a PriceLayout its presenter by taking a PricePresenter from the stored provider when
 * injectMembers runs and assigning it to the layout's presenter field through injectPresenter.
 */
package com.symevia.ui.quiz.price;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceLayout_MembersInjector implements MembersInjector<PriceLayout> {
  private final Provider<PricePresenter> presenterProvider;

  public PriceLayout_MembersInjector(Provider<PricePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PriceLayout> create(Provider<PricePresenter> presenterProvider) {
    return new PriceLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PriceLayout instance) {
    // The provider is asked again on each call, so a second injection overwrites the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PriceLayout instance, PricePresenter presenter) {
    instance.presenter = presenter;
  }
}
