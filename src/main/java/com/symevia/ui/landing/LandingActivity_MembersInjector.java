/*
 * Assigns a LandingDeeplinkPresenter to the presenter field of a LandingActivity; injectMembers
 * fetches it from the stored provider and delegates to the static injectPresenter.
 */
package com.symevia.ui.landing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<LandingDeeplinkPresenter> presenterProvider;

  public LandingActivity_MembersInjector(Provider<LandingDeeplinkPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<LandingDeeplinkPresenter> presenterProvider) {
    return new LandingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // One provider lookup per call; injecting twice overwrites the field with whatever the
    // provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LandingActivity instance, LandingDeeplinkPresenter presenter) {
    instance.presenter = presenter;
  }
}
