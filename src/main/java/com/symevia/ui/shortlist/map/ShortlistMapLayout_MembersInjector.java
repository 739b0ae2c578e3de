/*
 * Injects the session and selection-bus fields of a ShortlistMapLayout. The session is set through
 * DefaultLocationMapLayout_MembersInjector.injectSession, which accepts a ShortlistMapLayout, so
 * that field is handled by that class's setter rather than one here. The selection bus goes
 * through the local static setter.
 */
package com.symevia.ui.shortlist.map;

import com.symevia.data.session.AppSessionInterface;
import com.symevia.ui.common.DefaultLocationMapLayout_MembersInjector;
import com.symevia.ui.shortlist.ShortlistSelectionBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortlistMapLayout_MembersInjector implements MembersInjector<ShortlistMapLayout> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<ShortlistSelectionBus> selectionBusProvider;

  public ShortlistMapLayout_MembersInjector(Provider<AppSessionInterface> sessionProvider,
      Provider<ShortlistSelectionBus> selectionBusProvider) {
    this.sessionProvider = sessionProvider;
    this.selectionBusProvider = selectionBusProvider;
  }

  public static MembersInjector<ShortlistMapLayout> create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<ShortlistSelectionBus> selectionBusProvider) {
    return new ShortlistMapLayout_MembersInjector(sessionProvider, selectionBusProvider);
  }

  @Override
  public void injectMembers(ShortlistMapLayout instance) {
    // The session is written before the bus. Because this reuses another injector's setter, any
    // change to how that setter stores the session also applies here.
    DefaultLocationMapLayout_MembersInjector.injectSession(instance, sessionProvider.get());
    injectSelectionBus(instance, selectionBusProvider.get());
  }

  /**
   * Only the bus has a setter here. Code that injects by hand must also call
   * DefaultLocationMapLayout_MembersInjector.injectSession to set the session.
   */
  public static void injectSelectionBus(ShortlistMapLayout instance,
      ShortlistSelectionBus selectionBus) {
    instance.selectionBus = selectionBus;
  }
}
