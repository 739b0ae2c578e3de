package commutequiz;

import com.symevia.ui.quiz.commute.CommuteTimeLayout;
import com.symevia.ui.quiz.commute.CommuteTimePresenter;

/**
 * Sets the fields of CommuteTimeLayout that the app graph fills.
 */
public final class CommuteTimeLayout_MembersInjector {

  public static void injectViewModel(CommuteTimeLayout instance, CommuteTimePresenter viewModel) {
    instance.presenter = viewModel;
  }
}
