/*
 * Fills the presenter, session and Picasso fields of a ShortlistListModeLayout from three
 * Providers. injectMembers asks each Provider for one value per call and passes it to a static
 * setter, in the order presenter, session, Picasso. Code that already holds the values can call
 * the static setters directly instead. The setters write straight onto the instance's fields, so
 * those fields cannot be private.
 */
package com.symevia.ui.shortlist.list;

import com.symevia.data.session.AppSessionInterface;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortlistListModeLayout_MembersInjector implements MembersInjector<ShortlistListModeLayout> {
  private final Provider<ShortlistListModePresenter> presenterProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<Picasso> picassoProvider;

  public ShortlistListModeLayout_MembersInjector(
      Provider<ShortlistListModePresenter> presenterProvider,
      Provider<AppSessionInterface> sessionProvider,
      Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionProvider = sessionProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Each call builds a new injector around the given Providers. It is equivalent to calling the
   * public constructor.
   */
  public static MembersInjector<ShortlistListModeLayout> create(
      Provider<ShortlistListModePresenter> presenterProvider,
      Provider<AppSessionInterface> sessionProvider,
      Provider<Picasso> picassoProvider) {
    return new ShortlistListModeLayout_MembersInjector(presenterProvider, sessionProvider, picassoProvider);
  }

  @Override
  public void injectMembers(ShortlistListModeLayout instance) {
    // No values are kept between calls. Whether two layouts share a presenter, session or Picasso
    // depends only on what the Providers return.
    injectPresenter(instance, presenterProvider.get());
    injectSession(instance, sessionProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPresenter(ShortlistListModeLayout instance,
      ShortlistListModePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSession(ShortlistListModeLayout instance,
      AppSessionInterface session) {
    instance.session = session;
  }

  public static void injectPicasso(ShortlistListModeLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
