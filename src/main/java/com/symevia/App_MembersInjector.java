/*
 * Fills the injectable fields of an already constructed App. injectMembers reads one value from
 * each of four providers and writes them into the App's session, experimentsManager,
 * experimentsAllocator and analytics fields. The public static inject methods let a caller set a
 * single field directly. The App must exist before this runs, and its fields stay unset until
 * injectMembers is called.
 */
package com.symevia;

import com.symevia.data.experiments.ExperimentsAllocator;
import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.util.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Providers are stored rather than values, so each injectMembers call fetches new values instead
   * of reusing earlier ones.
   */
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<ExperimentsManagerInterface> experimentsManagerProvider;

  private final Provider<ExperimentsAllocator> experimentsAllocatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public App_MembersInjector(
      Provider<AppSessionInterface> sessionProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<ExperimentsAllocator> experimentsAllocatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.experimentsAllocatorProvider = experimentsAllocatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<App> create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerProvider,
      Provider<ExperimentsAllocator> experimentsAllocatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new App_MembersInjector(sessionProvider, experimentsManagerProvider, experimentsAllocatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Fields are assigned in this fixed order, and each provider is called exactly once per
    // injection. If a provider throws, the fields assigned before it keep their new values and the
    // later fields stay unset.
    injectSession(instance, sessionProvider.get());
    injectExperimentsManager(instance, experimentsManagerProvider.get());
    injectExperimentsAllocator(instance, experimentsAllocatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each of these setters is a plain field write with no null check, so passing null clears the
   * field.
   */
  public static void injectSession(App instance, AppSessionInterface session) {
    instance.session = session;
  }

  public static void injectExperimentsManager(App instance,
      ExperimentsManagerInterface experimentsManager) {
    instance.experimentsManager = experimentsManager;
  }

  public static void injectExperimentsAllocator(App instance,
      ExperimentsAllocator experimentsAllocator) {
    instance.experimentsAllocator = experimentsAllocator;
  }

  public static void injectAnalytics(App instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
