/*
 * Builds an InterestsApiInterface for Dagger from four inputs: an InterestsService, an
 * AppSessionInterface, an ExperimentsManagerInterface and an EventTracker. Each is read from its
 * own provider and passed, with the held ApiModule, to provideInterestsApi$app_release. It has the
 * most provider dependencies of these factories. The constructor, create and the static method all
 * take them in the same fixed order.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics.EventTracker;

import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.symevia.data.session.AppSessionInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideInterestsApi$app_releaseFactory implements Factory<InterestsApiInterface> {
  private final ApiModule module;

  private final Provider<InterestsService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  // Supplies the experiments manager, which the module receives as its third argument.
  private final Provider<ExperimentsManagerInterface> experimentsManagerInterfaceProvider;

  // Supplies the EventTracker that the module receives as its fourth argument.
  private final Provider<EventTracker> analyticsV3Provider;

  public ApiModule_ProvideInterestsApi$app_releaseFactory(ApiModule module,
      Provider<InterestsService> serviceProvider, Provider<AppSessionInterface> sessionProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerInterfaceProvider,
      Provider<EventTracker> analyticsV3Provider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
    this.experimentsManagerInterfaceProvider = experimentsManagerInterfaceProvider;
    this.analyticsV3Provider = analyticsV3Provider;
  }

  @Override
  public InterestsApiInterface get() {
    // All four providers are read in argument order on every call. If any of them throws, the
    // module method is never reached.
    return provideInterestsApi$app_release(module, serviceProvider.get(), sessionProvider.get(), experimentsManagerInterfaceProvider.get(), analyticsV3Provider.get());
  }

  public static ApiModule_ProvideInterestsApi$app_releaseFactory create(ApiModule module,
      Provider<InterestsService> serviceProvider, Provider<AppSessionInterface> sessionProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerInterfaceProvider,
      Provider<EventTracker> analyticsV3Provider) {
    return new ApiModule_ProvideInterestsApi$app_releaseFactory(module, serviceProvider, sessionProvider, experimentsManagerInterfaceProvider, analyticsV3Provider);
  }

  public static InterestsApiInterface provideInterestsApi$app_release(ApiModule instance,
      InterestsService service, AppSessionInterface session,
      ExperimentsManagerInterface experimentsManagerInterface, EventTracker analyticsV3) {
    // The module's result is null-checked here, so a null API object raises an exception instead
    // of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideInterestsApi$app_release(service, session, experimentsManagerInterface, analyticsV3));
  }
}
