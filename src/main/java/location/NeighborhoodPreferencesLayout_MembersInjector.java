package location;

import com.symevia.ui.profile.location.NeighborhoodPreferencesLayout;
import com.symevia.ui.quiz.location.NeighborhoodPresenter;

/**
 * Sets the fields of NeighborhoodPreferencesLayout that the app graph fills.
 */
public final class NeighborhoodPreferencesLayout_MembersInjector {

  public static void injectViewModel(NeighborhoodPreferencesLayout instance, NeighborhoodPresenter viewModel) {
    instance.neighborhoodsModel = viewModel;
  }
}
