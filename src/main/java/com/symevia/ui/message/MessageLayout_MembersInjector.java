/*
 * Sets a MessageLayout's picasso field from a Dagger provider of Picasso. injectMembers asks the
 * provider on each call.
 */
package com.symevia.ui.message;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

public final class MessageLayout_MembersInjector implements MembersInjector<MessageLayout> {
  private final javax.inject.Provider<Picasso> picassoProvider;

  public MessageLayout_MembersInjector(javax.inject.Provider<Picasso> picassoProvider) {  
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<MessageLayout> create(javax.inject.Provider<Picasso> picassoProvider) {  
     return new MessageLayout_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(MessageLayout instance) {  
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Writes the field directly, so picasso must be reachable from this package, and null is stored
   * without a check.
   */
  public static void injectPicasso( MessageLayout instance, Picasso picasso) {  
    instance.picasso = picasso;
  }

}
