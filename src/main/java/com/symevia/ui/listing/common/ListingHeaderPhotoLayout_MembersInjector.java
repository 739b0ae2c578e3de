/*
 * Sets the picasso field of an already constructed ListingHeaderPhotoLayout from a Picasso
 * Provider supplied at construction. injectMembers fetches one value per call and hands it to the
 * static injectPicasso, which callers may also use with an existing instance.
 */
package com.symevia.ui.listing.common;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingHeaderPhotoLayout_MembersInjector implements MembersInjector<ListingHeaderPhotoLayout> {
  private final Provider<Picasso> picassoProvider;

  public ListingHeaderPhotoLayout_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ListingHeaderPhotoLayout> create(
      Provider<Picasso> picassoProvider) {
    return new ListingHeaderPhotoLayout_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ListingHeaderPhotoLayout instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(ListingHeaderPhotoLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
