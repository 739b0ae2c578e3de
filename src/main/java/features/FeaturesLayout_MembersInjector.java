package features;

import com.symevia.ui.quiz.features.FeaturesLayout;

/**
 * Sets the fields of FeaturesLayout that the app graph fills.
 */
public final class FeaturesLayout_MembersInjector {

  public static void injectViewModel(FeaturesLayout instance, FeaturesViewModel viewModel) {
    instance.presenter = viewModel;
  }
}
