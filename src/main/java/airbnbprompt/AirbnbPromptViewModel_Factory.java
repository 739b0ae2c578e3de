/*
 * Builds AirbnbPromptViewModel for the dependency graph. create stores three providers, and each
 * get call reads one value from every provider and passes them to the view model constructor, so
 * every call makes a new view model.
 */
package airbnbprompt;

import analytics.EventTracker;
import com.symevia.data.api.UserApiInterface;
import com.symevia.data.session.AppSessionInterface;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ui.matches.airbnbprompt.AirbnbPromptViewModel;

public final class AirbnbPromptViewModel_Factory implements Factory<AirbnbPromptViewModel> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<UserApiInterface> userApiProvider;

  private final Provider<EventTracker> analyticsV3Provider;

  /**
   * Private, so instances come only through create.
   */
  private AirbnbPromptViewModel_Factory(Provider<AppSessionInterface> sessionProvider, Provider<UserApiInterface> userApiProvider, Provider<EventTracker> analyticsV3Provider) {
    this.sessionProvider = sessionProvider;
    this.userApiProvider = userApiProvider;
    this.analyticsV3Provider = analyticsV3Provider;
  }

  @Override
  public AirbnbPromptViewModel get() {
    // Provider values are read at each call, not when the factory is made.
    return new AirbnbPromptViewModel(sessionProvider.get(), userApiProvider.get(), analyticsV3Provider.get());
  }

  public static AirbnbPromptViewModel_Factory create(Provider<AppSessionInterface> sessionProvider, Provider<UserApiInterface> userApiProvider, Provider<EventTracker> analyticsV3Provider) {
    return new AirbnbPromptViewModel_Factory(sessionProvider, userApiProvider, analyticsV3Provider);
  }
}
