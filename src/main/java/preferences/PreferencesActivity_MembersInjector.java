package preferences;

import com.symevia.ui.preferences.PreferencesActivity;
import com.symevia.ui.preferences.PreferencesViewModel;

/**
 * Sets the fields of PreferencesActivity that the app graph fills.
 */
public final class PreferencesActivity_MembersInjector {

  public static void injectViewModel(PreferencesActivity instance, PreferencesViewModel viewModel) {
    instance.model = viewModel;
  }
}
