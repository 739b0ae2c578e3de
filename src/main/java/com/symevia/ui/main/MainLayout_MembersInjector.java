/*
 * Fills the presenter field of an already created MainLayout: injectMembers asks the provider for
 * a MainPresenter and passes it to injectPresenter.
 */
package com.symevia.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainLayout_MembersInjector implements MembersInjector<MainLayout> {
  private final Provider<MainPresenter> presenterProvider;

  public MainLayout_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainLayout> create(Provider<MainPresenter> presenterProvider) {
    return new MainLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainLayout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainLayout instance, MainPresenter presenter) {
    // Writes the field directly, so presenter must remain visible within this package.
    instance.presenter = presenter;
  }
}
