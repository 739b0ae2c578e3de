/*
 * Sets the presenter field of an existing BedroomsLayout from a BedroomsPresenter provider.
 * injectMembers asks the provider once per call, and injectPresenter lets a caller assign a
 * presenter it already has.
 */
package com.symevia.ui.quiz.bedrooms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BedroomsLayout_MembersInjector implements MembersInjector<BedroomsLayout> {
  private final Provider<BedroomsPresenter> presenterProvider;

  public BedroomsLayout_MembersInjector(Provider<BedroomsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BedroomsLayout> create(
      Provider<BedroomsPresenter> presenterProvider) {
    return new BedroomsLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BedroomsLayout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly with no null check, and replaces any presenter the layout already
   * held.
   */
  public static void injectPresenter(BedroomsLayout instance, BedroomsPresenter presenter) {
    instance.presenter = presenter;
  }
}
