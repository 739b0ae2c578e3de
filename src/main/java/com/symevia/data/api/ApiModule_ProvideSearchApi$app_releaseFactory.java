/*
 * Creates the SearchApiInterface binding. Unlike the service-and-session api factories in this
 * package, it also takes an ExperimentsManagerInterface. All three providers are stored at
 * construction and resolved in get() in argument order: service, then session, then experiments
 * manager. The module receives the three values, and its result is null-checked before being
 * returned.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.symevia.data.session.AppSessionInterface;

public final class ApiModule_ProvideSearchApi$app_releaseFactory implements Factory<SearchApiInterface> {
  private final ApiModule module;

  private final Provider<SearchService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  /**
   * Third dependency. Its position in the constructor and in create() must match the parameter
   * order that the static method and the module method expect, since they are passed by position.
   */
  private final Provider<ExperimentsManagerInterface> experimentsManagerInterfaceProvider;

  public ApiModule_ProvideSearchApi$app_releaseFactory(ApiModule module,
      Provider<SearchService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerInterfaceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
    this.experimentsManagerInterfaceProvider = experimentsManagerInterfaceProvider;
  }

  @Override
  public SearchApiInterface get() {
    return provideSearchApi$app_release(module, serviceProvider.get(), sessionProvider.get(), experimentsManagerInterfaceProvider.get());
  }

  public static ApiModule_ProvideSearchApi$app_releaseFactory create(ApiModule module,
      Provider<SearchService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider,
      Provider<ExperimentsManagerInterface> experimentsManagerInterfaceProvider) {
    return new ApiModule_ProvideSearchApi$app_releaseFactory(module, serviceProvider, sessionProvider, experimentsManagerInterfaceProvider);
  }

  public static SearchApiInterface provideSearchApi$app_release(ApiModule instance,
      SearchService service, AppSessionInterface session,
      ExperimentsManagerInterface experimentsManagerInterface) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApi$app_release(service, session, experimentsManagerInterface));
  }
}
