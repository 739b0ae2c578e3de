/*
 * Builds LoginModel instances for Dagger from five providers: the app session, the user and
 * commute APIs, and two analytics clients. The constructor and create only store the providers.
 * Each get call pulls one value from every provider and hands them to newInstance, which calls the
 * LoginModel constructor.
 */
package com.symevia.ui.login;

import com.symevia.data.api.CommuteApiInterface;
import com.symevia.data.api.UserApiInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;
import com.symevia.util.analyticsV3.AnalyticsV3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<UserApiInterface> userApiProvider;

  private final Provider<CommuteApiInterface> commuteApiProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsV3> analyticsV3Provider;

  public LoginModel_Factory(
      Provider<AppSessionInterface> sessionProvider,
      Provider<UserApiInterface> userApiProvider,
      Provider<CommuteApiInterface> commuteApiProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsV3> analyticsV3Provider) {
    // Storing providers rather than values means no dependency is created until get runs.
    this.sessionProvider = sessionProvider;
    this.userApiProvider = userApiProvider;
    this.commuteApiProvider = commuteApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsV3Provider = analyticsV3Provider;
  }

  @Override
  public LoginModel get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order,
    // session first and analyticsV3 last. If one throws, the later ones are not asked and no model
    // is built.
    return newInstance(
        sessionProvider.get(),
        userApiProvider.get(),
        commuteApiProvider.get(),
        analyticsProvider.get(),
        analyticsV3Provider.get());
  }

  public static LoginModel_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<UserApiInterface> userApiProvider,
      Provider<CommuteApiInterface> commuteApiProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsV3> analyticsV3Provider) {
    return new LoginModel_Factory(
        sessionProvider,
        userApiProvider,
        commuteApiProvider,
        analyticsProvider,
        analyticsV3Provider);
  }

  /**
   * Takes ready values, so a caller that already holds the dependencies can build a LoginModel
   * without providers. The argument order must match the LoginModel constructor.
   */
  public static LoginModel newInstance(
      AppSessionInterface session,
      UserApiInterface userApi,
      CommuteApiInterface commuteApi,
      Analytics analytics,
      AnalyticsV3 analyticsV3) {
    return new LoginModel(session, userApi, commuteApi, analytics, analyticsV3);
  }
}
