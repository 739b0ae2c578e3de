/*
 * Sets a NopeListLayout's picasso field from a Dagger provider of Picasso. injectMembers asks the
 * provider on each call.
 */
package com.symevia.ui.nopelist;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

public final class NopeListLayout_MembersInjector implements MembersInjector<NopeListLayout> {
  private final javax.inject.Provider<Picasso> picassoProvider;

  public NopeListLayout_MembersInjector(javax.inject.Provider<Picasso> picassoProvider) {  
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<NopeListLayout> create(javax.inject.Provider<Picasso> picassoProvider) {  
     return new NopeListLayout_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(NopeListLayout instance) {  
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Writes the field directly, so picasso must be visible within this package, and null is stored
   * without a check.
   */
  public static void injectPicasso( NopeListLayout instance, Picasso picasso) {  
    instance.picasso = picasso;
  }

}
