/*
 * Injects a CommutePreferencesPresenter into the presenter field of an existing
 * CommutePreferencesLayout. injectMembers fetches the presenter from the stored provider, and
 * injectPresenter does the bare assignment for callers that already hold one.
 */
package com.symevia.ui.profile.commute;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommutePreferencesLayout_MembersInjector implements MembersInjector<CommutePreferencesLayout> {
  private final Provider<CommutePreferencesPresenter> presenterProvider;

  public CommutePreferencesLayout_MembersInjector(
      Provider<CommutePreferencesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommutePreferencesLayout> create(
      Provider<CommutePreferencesPresenter> presenterProvider) {
    return new CommutePreferencesLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommutePreferencesLayout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommutePreferencesLayout instance,
      CommutePreferencesPresenter presenter) {
    // A plain field write, so the field must be visible from this package; it replaces any
    // presenter already set.
    instance.presenter = presenter;
  }
}
