/*
 * Sets the picasso field of a PhotoGalleryLayout by asking the stored provider for a Picasso
 * instance on every injectMembers call and passing it to the static injectPicasso.
 */
package com.symevia.ui.gallery;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoGalleryLayout_MembersInjector implements
    MembersInjector<PhotoGalleryLayout> {
  private final Provider<Picasso> picassoProvider;

  public PhotoGalleryLayout_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<PhotoGalleryLayout> create(Provider<Picasso> picassoProvider) {
    return new PhotoGalleryLayout_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(PhotoGalleryLayout instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Usable on its own to assign a chosen Picasso instance without going through any provider.
   */
  public static void injectPicasso(PhotoGalleryLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
