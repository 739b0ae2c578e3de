/*
 * Sets the picasso field of an already constructed ListingDetailsLayout from a Picasso Provider.
 * injectMembers reads the provider once per call and writes the result through the static
 * injectPicasso, which callers holding a Picasso can use directly.
 */
package com.symevia.ui.listingdetails;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingDetailsLayout_MembersInjector implements MembersInjector<ListingDetailsLayout> {
  private final Provider<Picasso> picassoProvider;

  public ListingDetailsLayout_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ListingDetailsLayout> create(
      Provider<Picasso> picassoProvider) {
    return new ListingDetailsLayout_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ListingDetailsLayout instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(ListingDetailsLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
