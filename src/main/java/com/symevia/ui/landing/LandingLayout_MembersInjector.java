/*
 * Injects a LandingPresenter into the presenter field of a LandingLayout, taking it from the
 * stored provider each time injectMembers runs and assigning it through injectPresenter.
 */
package com.symevia.ui.landing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingLayout_MembersInjector implements MembersInjector<LandingLayout> {
  private final Provider<LandingPresenter> presenterProvider;

  public LandingLayout_MembersInjector(Provider<LandingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LandingLayout> create(
      Provider<LandingPresenter> presenterProvider) {
    return new LandingLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LandingLayout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null presenter is stored as given.
   */
  public static void injectPresenter(LandingLayout instance, LandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
