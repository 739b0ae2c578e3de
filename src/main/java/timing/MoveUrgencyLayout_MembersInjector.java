package timing;

import com.symevia.ui.quiz.timing.MoveUrgencyLayout;
import com.symevia.ui.quiz.timing.MoveUrgencyViewModel;

/**
 * Sets the fields of MoveUrgencyLayout that the app graph fills.
 */
public final class MoveUrgencyLayout_MembersInjector {

  public static void injectViewModel(MoveUrgencyLayout instance, MoveUrgencyViewModel viewModel) {
    instance.presenter = viewModel;
  }
}
