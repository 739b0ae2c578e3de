/*
 * Supplies an existing FloorplanLayout with a FloorplanPresenter and a Picasso image loader, each
 * taken from its own provider. injectMembers fetches both and hands them to the static
 * injectPresenter and injectPicasso helpers, which simply assign the layout's fields.
 */
package com.symevia.ui.floorplan;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FloorplanLayout_MembersInjector implements MembersInjector<FloorplanLayout> {
  private final Provider<FloorplanPresenter> presenterProvider;

  /**
   * Supplies the Picasso image loader stored in the layout's picasso field.
   */
  private final Provider<Picasso> picassoProvider;

  public FloorplanLayout_MembersInjector(Provider<FloorplanPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<FloorplanLayout> create(Provider<FloorplanPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    return new FloorplanLayout_MembersInjector(presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(FloorplanLayout instance) {
    // The presenter is assigned before Picasso; both fields are overwritten on every call.
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPresenter(FloorplanLayout instance, FloorplanPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(FloorplanLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
