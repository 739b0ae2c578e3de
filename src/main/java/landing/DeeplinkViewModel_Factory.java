/*
 * Supplies DeeplinkViewModel built from a user API, the app session and an EventTracker. create
 * only stores the three providers. Each get() resolves them in constructor order and returns a new
 * view model, so any sharing comes from the providers and not from this factory.
 */
package landing;

import analytics.EventTracker;
import app.deeplink.DeeplinkViewModel;
import com.symevia.data.api.UserApiInterface;
import com.symevia.data.session.AppSessionInterface;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeeplinkViewModel_Factory implements Factory<DeeplinkViewModel> {
  private final Provider<UserApiInterface> userApiProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  /**
   * Provides the EventTracker, which get() passes third to the constructor.
   */
  private final Provider<EventTracker> analyticsV3Provider;

  private DeeplinkViewModel_Factory(Provider<UserApiInterface> userApiProvider, Provider<AppSessionInterface> sessionProvider, Provider<EventTracker> analyticsV3Provider) {
    this.userApiProvider = userApiProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsV3Provider = analyticsV3Provider;
  }

  @Override
  public DeeplinkViewModel get() {
    return new DeeplinkViewModel(userApiProvider.get(), sessionProvider.get(), analyticsV3Provider.get());
  }

  public static DeeplinkViewModel_Factory create(Provider<UserApiInterface> userApiProvider, Provider<AppSessionInterface> sessionProvider, Provider<EventTracker> analyticsV3Provider) {
    return new DeeplinkViewModel_Factory(userApiProvider, sessionProvider, analyticsV3Provider);
  }
}
