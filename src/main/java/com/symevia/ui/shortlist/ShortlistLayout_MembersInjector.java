/*
 * Fills three fields on a ShortlistLayout through Dagger's MembersInjector contract: its
 * presenter, its session and a Picasso image loader. create stores one provider for each field.
 * injectMembers resolves the providers and assigns the fields through one static setter per field,
 * in the order presenter, session, Picasso.
 */
package com.symevia.ui.shortlist;

import com.symevia.data.session.AppSessionInterface;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortlistLayout_MembersInjector implements MembersInjector<ShortlistLayout> {
  private final Provider<ShortlistPresenter> presenterProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  /**
   * Provides the Picasso instance the layout stores for loading images.
   */
  private final Provider<Picasso> picassoProvider;

  public ShortlistLayout_MembersInjector(Provider<ShortlistPresenter> presenterProvider,
      Provider<AppSessionInterface> sessionProvider, Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionProvider = sessionProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ShortlistLayout> create(
      Provider<ShortlistPresenter> presenterProvider,
      Provider<AppSessionInterface> sessionProvider, Provider<Picasso> picassoProvider) {
    return new ShortlistLayout_MembersInjector(presenterProvider, sessionProvider, picassoProvider);
  }

  @Override
  public void injectMembers(ShortlistLayout instance) {
    // Fields are set one at a time in this order, so if a later provider throws, the fields set
    // before it have already been written and stay written.
    injectPresenter(instance, presenterProvider.get());
    injectSession(instance, sessionProvider.get());
    // Each provider is asked again on every injectMembers call, so a repeated injection replaces
    // all three fields.
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPresenter(ShortlistLayout instance, ShortlistPresenter presenter) {
    // Each setter is a direct field write with no null check, so all three fields must be
    // reachable from this package.
    instance.presenter = presenter;
  }

  public static void injectSession(ShortlistLayout instance, AppSessionInterface session) {
    instance.session = session;
  }

  public static void injectPicasso(ShortlistLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
