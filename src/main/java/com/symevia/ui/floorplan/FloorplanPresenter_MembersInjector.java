/*
 * Writes an AppSessionInterface into the session field of an existing FloorplanPresenter. The
 * static injectSession is also called by FloorplanPresenter_Factory.get right after the presenter
 * is constructed, so both paths share one assignment.
 */
package com.symevia.ui.floorplan;

import com.symevia.data.session.AppSessionInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FloorplanPresenter_MembersInjector implements MembersInjector<FloorplanPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  public FloorplanPresenter_MembersInjector(Provider<AppSessionInterface> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FloorplanPresenter> create(Provider<AppSessionInterface> sessionProvider) {
    return new FloorplanPresenter_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(FloorplanPresenter instance) {
    // Draws a fresh value from the provider on each call.
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(FloorplanPresenter instance, AppSessionInterface session) {
    instance.session = session;
  }
}
