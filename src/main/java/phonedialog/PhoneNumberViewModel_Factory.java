/*
 * Builds PhoneNumberViewModel instances for the dependency graph from two providers: an interest
 * repository and an event tracker. create only stores the providers. Each get call takes one value
 * from each provider and passes them to a new view model, repository first.
 */
package phonedialog;

import analytics.EventTracker;
import app.ui.phonedialog.PhoneNumberViewModel;
import com.symevia.data.repository.InterestRepositoryInterface;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneNumberViewModel_Factory implements Factory<PhoneNumberViewModel> {
  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final Provider<EventTracker> analyticsV3Provider;

  private PhoneNumberViewModel_Factory(Provider<InterestRepositoryInterface> interestRepositoryProvider, Provider<EventTracker> analyticsV3Provider) {
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.analyticsV3Provider = analyticsV3Provider;
  }

  @Override
  public PhoneNumberViewModel get() {
    // A new view model comes back on every call, and whether the two dependencies are shared is up
    // to the providers.
    return new PhoneNumberViewModel(interestRepositoryProvider.get(), analyticsV3Provider.get());
  }

  public static PhoneNumberViewModel_Factory create(Provider<InterestRepositoryInterface> interestRepositoryProvider, Provider<EventTracker> analyticsV3Provider) {
    return new PhoneNumberViewModel_Factory(interestRepositoryProvider, analyticsV3Provider);
  }
}
