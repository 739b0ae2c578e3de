/*
 * Supplies a HighlightsApiInterface to Dagger. It reads a HighlightsService and an
 * AppSessionInterface from providers and passes both, with the held ApiModule, to
 * provideHighlightsApi$app_release. The constructor only stores references, and all the work
 * happens when get() or the static method runs.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideHighlightsApi$app_releaseFactory implements Factory<HighlightsApiInterface> {
  private final ApiModule module;

  private final Provider<HighlightsService> serviceProvider;

  // Read fresh on each get(), so the module method receives whatever session the provider returns
  // at that moment.
  private final Provider<AppSessionInterface> sessionProvider;

  public ApiModule_ProvideHighlightsApi$app_releaseFactory(ApiModule module,
      Provider<HighlightsService> serviceProvider, Provider<AppSessionInterface> sessionProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HighlightsApiInterface get() {
    return provideHighlightsApi$app_release(module, serviceProvider.get(), sessionProvider.get());
  }

  public static ApiModule_ProvideHighlightsApi$app_releaseFactory create(ApiModule module,
      Provider<HighlightsService> serviceProvider, Provider<AppSessionInterface> sessionProvider) {
    return new ApiModule_ProvideHighlightsApi$app_releaseFactory(module, serviceProvider, sessionProvider);
  }

  public static HighlightsApiInterface provideHighlightsApi$app_release(ApiModule instance,
      HighlightsService service, AppSessionInterface session) {
    // A null from the module triggers an exception, so no null API object leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideHighlightsApi$app_release(service, session));
  }
}
