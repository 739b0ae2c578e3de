package features;

import com.symevia.ui.quiz.features.FeaturesLayout;
import com.symevia.ui.quiz.features.FeaturesPresenter;

/**
 * Sets the fields of FeaturesLayout that the app graph fills.
 */
public final class FeaturesLayout_MembersInjector {

  public static void injectViewModel(FeaturesLayout instance, FeaturesPresenter viewModel) {
    instance.presenter = viewModel;
  }
}
