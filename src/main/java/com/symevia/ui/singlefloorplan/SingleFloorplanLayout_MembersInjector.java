/*
 * Fills the picasso field of a SingleFloorplanLayout with a Picasso taken from the held provider.
 * injectMembers fetches the instance and passes it to injectPicasso, which does the assignment.
 */
package com.symevia.ui.singlefloorplan;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleFloorplanLayout_MembersInjector implements MembersInjector<SingleFloorplanLayout> {
  private final Provider<Picasso> picassoProvider;

  public SingleFloorplanLayout_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SingleFloorplanLayout> create(Provider<Picasso> picassoProvider) {
    return new SingleFloorplanLayout_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(SingleFloorplanLayout instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Can be called directly with an existing Picasso, so no provider is needed, and it replaces
   * whatever the field held before.
   */
  public static void injectPicasso(SingleFloorplanLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
