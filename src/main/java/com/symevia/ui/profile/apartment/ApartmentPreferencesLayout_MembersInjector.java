/*
 * Assigns an ApartmentPreferencesPresenter to the presenter field of an existing
 * ApartmentPreferencesLayout, fetching it from a provider on each injectMembers call. The static
 * injectPresenter lets the field be set with a presenter the caller already holds.
 */
package com.symevia.ui.profile.apartment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApartmentPreferencesLayout_MembersInjector implements MembersInjector<ApartmentPreferencesLayout> {
  private final Provider<ApartmentPreferencesPresenter> presenterProvider;

  public ApartmentPreferencesLayout_MembersInjector(
      Provider<ApartmentPreferencesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApartmentPreferencesLayout> create(
      Provider<ApartmentPreferencesPresenter> presenterProvider) {
    return new ApartmentPreferencesLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApartmentPreferencesLayout instance) {
    // The provider is looked up once per injection. A null layout makes the field assignment throw
    // NullPointerException.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ApartmentPreferencesLayout instance,
      ApartmentPreferencesPresenter presenter) {
    instance.presenter = presenter;
  }
}
