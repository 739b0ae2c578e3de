/*
 * Builds QuizPresenter objects. On every get() call it draws a QuizBus and an AppSessionInterface
 * from their providers and passes them to the constructor in that order. create() only wraps the
 * providers, so no dependency is resolved until get() runs.
 */
package com.symevia.ui.quiz;

import com.symevia.data.session.AppSessionInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizPresenter_Factory implements Factory<QuizPresenter> {
  private final Provider<QuizBus> quizBusProvider;

  private final Provider<AppSessionInterface> appSessionProvider;

  public QuizPresenter_Factory(Provider<QuizBus> quizBusProvider,
      Provider<AppSessionInterface> appSessionProvider) {
    this.quizBusProvider = quizBusProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public QuizPresenter get() {
    return newInstance(quizBusProvider.get(), appSessionProvider.get());
  }

  public static QuizPresenter_Factory create(Provider<QuizBus> quizBusProvider,
      Provider<AppSessionInterface> appSessionProvider) {
    return new QuizPresenter_Factory(quizBusProvider, appSessionProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a presenter without going through the
   * providers.
   */
  public static QuizPresenter newInstance(QuizBus quizBus, AppSessionInterface appSession) {
    return new QuizPresenter(quizBus, appSession);
  }
}
