/*
 * Supplies a MessagesLayout's picasso field. The stored Provider is queried once for each
 * injectMembers call, and the result is written through injectPicasso, a static setter that works
 * without a Provider.
 */
package com.symevia.ui.listing.messages;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesLayout_MembersInjector implements MembersInjector<MessagesLayout> {
  private final Provider<Picasso> picassoProvider;

  public MessagesLayout_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<MessagesLayout> create(
      Provider<Picasso> picassoProvider) {
    return new MessagesLayout_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(MessagesLayout instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Assigns directly, so passing null leaves the field null.
   */
  public static void injectPicasso(MessagesLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
