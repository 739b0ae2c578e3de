/*
 * Writes injected dependencies straight into the App's fields, one static method per field. Each
 * method is a single assignment with no checks, so a null argument is stored as is. The fields
 * must be reachable from this package for these assignments to compile.
 */
package di;

import analytics.EventTracker;
import app.format.AnalyticsTracker;
import com.symevia.App;
import com.symevia.data.experiments.ExperimentsAllocator;
import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.symevia.data.session.AppSessionInterface;

/**
 * Fills the App's fields after the platform has created it; the graph's injectApp calls these.
 */
public final class App_MembersInjector {

  public static void injectAppSession(App instance, AppSessionInterface appSession) {
    instance.appSession = appSession;
  }

  public static void injectExperimentsManager(App instance,
      ExperimentsManagerInterface experimentsManager) {
    instance.experimentsManager = experimentsManager;
  }

  public static void injectExperimentsAllocator(App instance,
      ExperimentsAllocator experimentsAllocator) {
    instance.experimentsAllocator = experimentsAllocator;
  }

  public static void injectTracker(App instance, EventTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * The graph names the network-status binding featureFlags.
   */
  public static void injectFeatureFlags(App instance, AnalyticsTracker featureFlags) {
    // The argument is stored in networkStatusHandler, so code that reads it must look there and
    // not under a featureFlags name.
    instance.networkStatusHandler = featureFlags;
  }
}
