/*
 * Injects an EvictionLayout's presenter: on each injectMembers call the stored provider yields an
 * EvictionPresenter, and injectPresenter assigns it straight to the layout's presenter field.
 */
package com.symevia.ui.quiz.requirements;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvictionLayout_MembersInjector implements MembersInjector<EvictionLayout> {
  private final Provider<EvictionPresenter> presenterProvider;

  public EvictionLayout_MembersInjector(Provider<EvictionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvictionLayout> create(
      Provider<EvictionPresenter> presenterProvider) {
    return new EvictionLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EvictionLayout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EvictionLayout instance, EvictionPresenter presenter) {
    // Plain field assignment with no check, so a null presenter is stored unchanged and any
    // earlier value is lost.
    instance.presenter = presenter;
  }
}
