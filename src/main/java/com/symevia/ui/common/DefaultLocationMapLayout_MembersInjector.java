/*
 * Assigns the session of a DefaultLocationMapLayout after construction. injectMembers asks the
 * stored provider for one AppSessionInterface and writes it through injectSession, a static setter
 * that also works on its own.
 */
package com.symevia.ui.common;

import com.symevia.data.session.AppSessionInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultLocationMapLayout_MembersInjector implements MembersInjector<DefaultLocationMapLayout> {
  private final Provider<AppSessionInterface> sessionProvider;

  public DefaultLocationMapLayout_MembersInjector(Provider<AppSessionInterface> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<DefaultLocationMapLayout> create(
      Provider<AppSessionInterface> sessionProvider) {
    return new DefaultLocationMapLayout_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(DefaultLocationMapLayout instance) {
    // If instance is null, the NullPointerException comes only after the provider has already been
    // asked.
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(
      DefaultLocationMapLayout instance, AppSessionInterface session) {
    instance.session = session;
  }
}
