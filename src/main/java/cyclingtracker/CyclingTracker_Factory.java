/*
 * Builds CyclingTracker for the dependency graph. create stores the AnalyticsTracker provider, and
 * each get asks that provider for a tracker and wraps it in a new CyclingTracker, so this factory
 * never hands out the same view model twice.
 */
package cyclingtracker;

import app.format.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CyclingTracker_Factory implements Factory<CyclingTracker> {
  private final Provider<AnalyticsTracker> networkStatusHandlerProvider;

  private CyclingTracker_Factory(Provider<AnalyticsTracker> networkStatusHandlerProvider) {
    this.networkStatusHandlerProvider = networkStatusHandlerProvider;
  }

  @Override
  public CyclingTracker get() {
    return new CyclingTracker(networkStatusHandlerProvider.get());
  }

  public static CyclingTracker_Factory create(Provider<AnalyticsTracker> networkStatusHandlerProvider) {
    return new CyclingTracker_Factory(networkStatusHandlerProvider);
  }
}
