/*
 * Sets the session and presenter fields on an existing FeedbackMessageLayout from two providers.
 * injectMembers draws one value from each provider and assigns them through the static
 * injectSession and injectPresenter helpers, which other code can also call on their own to set
 * just one field.
 */
package com.symevia.ui.feedback;

import com.symevia.data.session.AppSessionInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackMessageLayout_MembersInjector
    implements MembersInjector<FeedbackMessageLayout> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<FeedbackMessagePresenter> presenterProvider;

  public FeedbackMessageLayout_MembersInjector(Provider<AppSessionInterface> sessionProvider,
      Provider<FeedbackMessagePresenter> presenterProvider) {
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackMessageLayout> create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<FeedbackMessagePresenter> presenterProvider) {
    return new FeedbackMessageLayout_MembersInjector(sessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackMessageLayout instance) {
    // Each call draws new values from both providers, so calling injectMembers twice replaces both
    // fields.
    injectSession(instance, sessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectSession(FeedbackMessageLayout instance, AppSessionInterface session) {
    instance.session = session;
  }

  public static void injectPresenter(FeedbackMessageLayout instance, FeedbackMessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
