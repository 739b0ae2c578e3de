/*
 * Supplies MainPresenter instances to Dagger from eight providers: the app session, the interest
 * repository, the slugs and upgrade-check APIs, a BootstrapFetcher, analytics, the experiments
 * manager and remote config utilities. The constructor and create only keep the providers. get
 * resolves all eight on each call and passes them to newInstance, the single call site of the
 * MainPresenter constructor.
 */
package com.symevia.ui.main;

import com.symevia.data.api.CheckUpgradeApi;
import com.symevia.data.api.SlugsApiInterface;
import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.RemoteConfigUtils;
import com.symevia.util.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final Provider<SlugsApiInterface> slugsApiProvider;

  private final Provider<BootstrapFetcher> bootstrapFetcherProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ExperimentsManagerInterface> experimentsManagerProvider;

  private final Provider<CheckUpgradeApi> checkUpgradeApiProvider;

  private final Provider<RemoteConfigUtils> remoteUtilsProvider;

  public MainPresenter_Factory(
      Provider<AppSessionInterface> sessionProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<SlugsApiInterface> slugsApiProvider,
      Provider<BootstrapFetcher> bootstrapFetcherProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<CheckUpgradeApi> checkUpgradeApiProvider,
      Provider<RemoteConfigUtils> remoteUtilsProvider) {
    // Storing providers instead of values means nothing is created here; the work of building
    // dependencies falls on each get call.
    this.sessionProvider = sessionProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.slugsApiProvider = slugsApiProvider;
    this.bootstrapFetcherProvider = bootstrapFetcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.checkUpgradeApiProvider = checkUpgradeApiProvider;
    this.remoteUtilsProvider = remoteUtilsProvider;
  }

  @Override
  public MainPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in field order, session
    // first and remote config last. An exception from any one stops the rest, and no presenter is
    // returned.
    return newInstance(
        sessionProvider.get(),
        interestRepositoryProvider.get(),
        slugsApiProvider.get(),
        bootstrapFetcherProvider.get(),
        analyticsProvider.get(),
        experimentsManagerProvider.get(),
        checkUpgradeApiProvider.get(),
        remoteUtilsProvider.get());
  }

  /**
   * Static alternative to the constructor that only wraps the eight providers in a new factory,
   * with no checks or caching.
   */
  public static MainPresenter_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<InterestRepositoryInterface> interestRepositoryProvider,
      Provider<SlugsApiInterface> slugsApiProvider,
      Provider<BootstrapFetcher> bootstrapFetcherProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<CheckUpgradeApi> checkUpgradeApiProvider,
      Provider<RemoteConfigUtils> remoteUtilsProvider) {
    return new MainPresenter_Factory(
        sessionProvider,
        interestRepositoryProvider,
        slugsApiProvider,
        bootstrapFetcherProvider,
        analyticsProvider,
        experimentsManagerProvider,
        checkUpgradeApiProvider,
        remoteUtilsProvider);
  }

  /**
   * Lets a caller that already holds the eight values build a MainPresenter without providers. All
   * parameter types differ, so a reordered argument list here or in get fails to compile rather
   * than passing one dependency in another's place.
   */
  public static MainPresenter newInstance(
      AppSessionInterface session,
      InterestRepositoryInterface interestRepository,
      SlugsApiInterface slugsApi,
      BootstrapFetcher bootstrapFetcher,
      Analytics analytics,
      ExperimentsManagerInterface experimentsManager,
      CheckUpgradeApi checkUpgradeApi,
      RemoteConfigUtils remoteUtils) {
    return new MainPresenter(
        session,
        interestRepository,
        slugsApi,
        bootstrapFetcher,
        analytics,
        experimentsManager,
        checkUpgradeApi,
        remoteUtils);
  }
}
