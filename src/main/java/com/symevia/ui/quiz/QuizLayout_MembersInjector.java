/*
 * Fills the session and presenter fields of a QuizLayout that already exists. Each injectMembers
 * call takes one value from each provider. The static inject methods write a single field
 * directly, so a caller can set one dependency without the other. Because they assign
 * instance.session and instance.presenter, those fields cannot be private in QuizLayout.
 */
package com.symevia.ui.quiz;

import com.symevia.data.session.AppSessionInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizLayout_MembersInjector implements MembersInjector<QuizLayout> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<QuizPresenter> presenterProvider;

  public QuizLayout_MembersInjector(Provider<AppSessionInterface> sessionProvider,
      Provider<QuizPresenter> presenterProvider) {
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuizLayout> create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizPresenter> presenterProvider) {
    return new QuizLayout_MembersInjector(sessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QuizLayout instance) {
    // Session is assigned before presenter. Injecting the same layout again overwrites both fields
    // with whatever the providers return at that moment.
    injectSession(instance, sessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectSession(QuizLayout instance, AppSessionInterface session) {
    instance.session = session;
  }

  public static void injectPresenter(QuizLayout instance, QuizPresenter presenter) {
    instance.presenter = presenter;
  }
}
