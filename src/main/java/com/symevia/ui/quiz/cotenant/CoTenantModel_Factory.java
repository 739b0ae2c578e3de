/*
 * Builds CoTenantModel instances for Dagger from three providers: a session, the quiz bus and
 * analytics. create wraps the providers in a factory, get resolves each provider when it is
 * called, and newInstance runs the constructor with the resolved values.
 */
package com.symevia.ui.quiz.cotenant;

import com.symevia.data.session.AppSessionInterface;
import com.symevia.ui.quiz.QuizBus;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoTenantModel_Factory implements Factory<CoTenantModel> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<QuizBus> quizBusProvider;

  private final Provider<Analytics> analyticsProvider;

  public CoTenantModel_Factory(
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.quizBusProvider = quizBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CoTenantModel get() {
    // The providers are resolved in constructor order on every call, so each get builds a new
    // model from whatever instances those providers return.
    return newInstance(sessionProvider.get(), quizBusProvider.get(), analyticsProvider.get());
  }

  public static CoTenantModel_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider,
      Provider<Analytics> analyticsProvider) {
    return new CoTenantModel_Factory(sessionProvider, quizBusProvider, analyticsProvider);
  }

  public static CoTenantModel newInstance(
      AppSessionInterface session, QuizBus quizBus, Analytics analytics) {
    return new CoTenantModel(session, quizBus, analytics);
  }
}
