package location;

import com.symevia.ui.profile.location.LocationPreferencesActivity;
import com.symevia.ui.profile.location.LocationSelectionPresenter;

/**
 * Sets the fields of LocationPreferencesActivity that the app graph fills.
 */
public final class LocationPreferencesActivity_MembersInjector {

  public static void injectViewModel(LocationPreferencesActivity instance, LocationSelectionPresenter viewModel) {
    instance.model = viewModel;
  }
}
