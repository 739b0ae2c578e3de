/*
 * Sets a ListingPhotosLayout's picasso field from a Dagger provider of Picasso. injectMembers asks
 * the provider on every call.
 */
package com.symevia.ui.photos;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

public final class ListingPhotosLayout_MembersInjector implements MembersInjector<ListingPhotosLayout> {
  private final javax.inject.Provider<Picasso> picassoProvider;

  public ListingPhotosLayout_MembersInjector(javax.inject.Provider<Picasso> picassoProvider) {  
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ListingPhotosLayout> create(javax.inject.Provider<Picasso> picassoProvider) {  
     return new ListingPhotosLayout_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ListingPhotosLayout instance) {  
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Writes the field directly, so picasso must be reachable from this package, and null is stored
   * without a check.
   */
  public static void injectPicasso( ListingPhotosLayout instance, Picasso picasso) {  
    instance.picasso = picasso;
  }

}
