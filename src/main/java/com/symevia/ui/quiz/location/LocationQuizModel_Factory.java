/*
 * Builds LocationQuizModel instances for Dagger from five providers: session, quiz bus, location
 * API, analytics and remote config. create and the constructor store the providers, get resolves
 * all five and hands them to newInstance, and newInstance forwards them to the model constructor
 * in the same order.
 */
package com.symevia.ui.quiz.location;

import com.symevia.data.api.LocationApiInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.ui.quiz.QuizBus;
import com.symevia.util.RemoteConfigUtils;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationQuizModel_Factory implements Factory<LocationQuizModel> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<QuizBus> quizBusProvider;

  private final Provider<LocationApiInterface> locationApiProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This is the fifth and last constructor argument; adding or reordering dependencies means
   * changing this list, create, get and newInstance together.
   */
  private final Provider<RemoteConfigUtils> remoteConfigProvider;

  public LocationQuizModel_Factory(
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider,
      Provider<LocationApiInterface> locationApiProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RemoteConfigUtils> remoteConfigProvider) {
    this.sessionProvider = sessionProvider;
    this.quizBusProvider = quizBusProvider;
    this.locationApiProvider = locationApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public LocationQuizModel get() {
    // All five providers are resolved left to right on each call, so a failing provider stops
    // construction before the later providers are touched.
    return newInstance(sessionProvider.get(), quizBusProvider.get(), locationApiProvider.get(), analyticsProvider.get(), remoteConfigProvider.get());
  }

  public static LocationQuizModel_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider,
      Provider<LocationApiInterface> locationApiProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RemoteConfigUtils> remoteConfigProvider) {
    return new LocationQuizModel_Factory(sessionProvider, quizBusProvider, locationApiProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * It can also be used without providers, for example to build a model directly from ready
   * instances.
   */
  public static LocationQuizModel newInstance(AppSessionInterface session, QuizBus quizBus,
      LocationApiInterface locationApi, Analytics analytics, RemoteConfigUtils remoteConfig) {
    return new LocationQuizModel(session, quizBus, locationApi, analytics, remoteConfig);
  }
}
