/*
 * Sets the Picasso field of a ContentHostLayout. injectMembers asks the stored provider once per
 * call and assigns the result through injectPicasso, a static setter that callers can use with an
 * instance they already hold.
 */
package com.symevia.ui.contenthost;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentHostLayout_MembersInjector implements MembersInjector<ContentHostLayout> {
  private final Provider<Picasso> picassoProvider;

  public ContentHostLayout_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ContentHostLayout> create(Provider<Picasso> picassoProvider) {
    return new ContentHostLayout_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ContentHostLayout instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(
      ContentHostLayout instance, Picasso picasso) {
    // This class writes the field directly, so the layout's picasso field must be non-private.
    instance.picasso = picasso;
  }
}
