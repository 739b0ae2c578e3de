/*
 * Fills two fields on an already built ProfileLayout: its ProfilePresenter and its Picasso image
 * loader, each drawn from its own provider. injectMembers calls the two static setters in turn,
 * and each setter can also be called alone to fill only one field.
 */
package com.symevia.ui.profile;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileLayout_MembersInjector implements MembersInjector<ProfileLayout> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public ProfileLayout_MembersInjector(Provider<ProfilePresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ProfileLayout> create(Provider<ProfilePresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    return new ProfileLayout_MembersInjector(presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(ProfileLayout instance) {
    // The presenter is set before Picasso. Neither setter reads the other field, so this order
    // carries no dependency, and each injection makes a fresh get on both providers.
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPresenter(ProfileLayout instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(ProfileLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
