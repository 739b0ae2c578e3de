/*
 * Gives AddLocationActivity its user preferences view model, stored in model, and its
 * LocationController, stored in locationPermissionHandler; each static method is a single
 * assignment.
 */
package location;

import app.preferences.UserPreferencesViewModel;
import com.symevia.ui.profile.location.AddLocationActivity;
import permissions.LocationController;

/**
 * Sets the fields of AddLocationActivity that the app graph fills.
 */
public final class AddLocationActivity_MembersInjector {

  public static void injectViewModel(AddLocationActivity instance, UserPreferencesViewModel viewModel) {
    instance.model = viewModel;
  }

  public static void injectLocationPermissionHandler(AddLocationActivity instance, LocationController locationPermissionHandler) {
    instance.locationPermissionHandler = locationPermissionHandler;
  }
}
