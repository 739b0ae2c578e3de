/*
 * Supplies the presenter field of a FeaturesLayout after the layout exists. injectMembers fetches
 * one presenter from the held provider and passes it to injectPresenter, which assigns it.
 */
package com.symevia.ui.quiz.features;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturesLayout_MembersInjector implements MembersInjector<FeaturesLayout> {
  private final Provider<FeaturesPresenter> presenterProvider;

  public FeaturesLayout_MembersInjector(Provider<FeaturesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeaturesLayout> create(
      Provider<FeaturesPresenter> presenterProvider) {
    return new FeaturesLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeaturesLayout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, it can also be called with a presenter obtained elsewhere, bypassing the
   * provider.
   */
  public static void injectPresenter(FeaturesLayout instance, FeaturesPresenter presenter) {
    instance.presenter = presenter;
  }
}
