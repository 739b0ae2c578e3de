package tutorialconcierge;

import com.symevia.ui.tutorialConcierge.ConciergeViewModel;
import com.symevia.ui.tutorialConcierge.TutorialConciergeActivity;

/**
 * Sets the fields of TutorialConciergeActivity that the app graph fills.
 */
public final class TutorialConciergeActivity_MembersInjector {

  public static void injectViewModel(TutorialConciergeActivity instance, ConciergeViewModel viewModel) {
    instance.model = viewModel;
  }
}
