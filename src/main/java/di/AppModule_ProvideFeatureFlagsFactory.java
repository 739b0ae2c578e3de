/*
 * Each get() call asks the held AppModule again for its AnalyticsTracker and stores nothing, so
 * any reuse of one tracker is up to the module; this binding depends on no other provider.
 */
package di;

import app.di.AppModule;
import app.format.AnalyticsTracker;
import dagger.internal.Factory;

/**
 * The graph's featureFlags binding: AppModule.provideTracker, the network-status source.
 */
public final class AppModule_ProvideFeatureFlagsFactory implements Factory<AnalyticsTracker> {
  private final AppModule module;

  private AppModule_ProvideFeatureFlagsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsTracker get() {
    return module.provideTracker();
  }

  public static AppModule_ProvideFeatureFlagsFactory create(AppModule module) {
    return new AppModule_ProvideFeatureFlagsFactory(module);
  }
}
