/*
 * Sets the presenter and Picasso fields of a ShortlistMapModeLayout. injectMembers takes one value
 * from each Provider per call, presenter first, and assigns them through two static setters, which
 * can also be used alone.
 */
package com.symevia.ui.shortlist.map;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortlistMapModeLayout_MembersInjector implements MembersInjector<ShortlistMapModeLayout> {
  private final Provider<ShortlistMapModePresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public ShortlistMapModeLayout_MembersInjector(
      Provider<ShortlistMapModePresenter> presenterProvider, Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ShortlistMapModeLayout> create(
      Provider<ShortlistMapModePresenter> presenterProvider, Provider<Picasso> picassoProvider) {
    return new ShortlistMapModeLayout_MembersInjector(presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(ShortlistMapModeLayout instance) {
    // Nothing here holds on to values, so whether a layout gets a new presenter or a shared one on
    // each injection depends only on presenterProvider.
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPresenter(ShortlistMapModeLayout instance,
      ShortlistMapModePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(ShortlistMapModeLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
