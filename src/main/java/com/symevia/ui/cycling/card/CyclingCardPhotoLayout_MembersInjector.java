/*
 * Supplies the Picasso image loader to a CyclingCardPhotoLayout for Dagger members injection, by
 * resolving the provider in injectMembers and writing the result straight into the layout's
 * picasso field through injectPicasso.
 */
package com.symevia.ui.cycling.card;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CyclingCardPhotoLayout_MembersInjector implements MembersInjector<CyclingCardPhotoLayout> {
  private final Provider<Picasso> picassoProvider;

  public CyclingCardPhotoLayout_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<CyclingCardPhotoLayout> create(Provider<Picasso> picassoProvider) {
    return new CyclingCardPhotoLayout_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(CyclingCardPhotoLayout instance) {
    // The provider is called on every injection rather than once when this injector is built.
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(CyclingCardPhotoLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
