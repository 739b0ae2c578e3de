package commutequiz;

import com.symevia.ui.quiz.commute.CommuteQuizLayout;
import com.symevia.ui.quiz.commute.CommuteQuizPresenter;

/**
 * Sets the fields of CommuteQuizLayout that the app graph fills.
 */
public final class CommuteQuizLayout_MembersInjector {

  public static void injectViewModel(CommuteQuizLayout instance, CommuteQuizPresenter viewModel) {
    instance.presenter = viewModel;
  }
}
