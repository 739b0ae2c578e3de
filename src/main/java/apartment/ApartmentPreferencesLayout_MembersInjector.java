package apartment;

import com.symevia.ui.profile.apartment.ApartmentPreferencesLayout;
import com.symevia.ui.profile.apartment.ApartmentPreferencesPresenter;

/**
 * Sets the fields of ApartmentPreferencesLayout that the app graph fills.
 */
public final class ApartmentPreferencesLayout_MembersInjector {

  public static void injectViewModel(ApartmentPreferencesLayout instance, ApartmentPreferencesPresenter viewModel) {
    instance.presenter = viewModel;
  }
}
