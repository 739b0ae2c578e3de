package commutepreferences;

import com.symevia.ui.profile.commute.CommutePreferencesLayout;
import commute.quiz.CommutePresenter;

/**
 * Sets the fields of CommutePreferencesLayout that the app graph fills.
 */
public final class CommutePreferencesLayout_MembersInjector {

  public static void injectViewModel(CommutePreferencesLayout instance, CommutePresenter viewModel) {
    instance.presenter = viewModel;
  }
}
