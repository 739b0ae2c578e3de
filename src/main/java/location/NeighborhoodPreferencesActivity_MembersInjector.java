package location;

import com.symevia.ui.profile.location.LocationPreferencesPresenter;
import com.symevia.ui.profile.location.NeighborhoodPreferencesActivity;

/**
 * Sets the fields of NeighborhoodPreferencesActivity that the app graph fills.
 */
public final class NeighborhoodPreferencesActivity_MembersInjector {

  public static void injectViewModel(NeighborhoodPreferencesActivity instance, LocationPreferencesPresenter viewModel) {
    instance.model = viewModel;
  }
}
