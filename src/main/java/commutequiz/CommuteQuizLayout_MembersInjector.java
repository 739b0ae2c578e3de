package commutequiz;

import com.symevia.ui.quiz.commute.CommuteQuizLayout;

/**
 * Sets the fields of CommuteQuizLayout that the app graph fills.
 */
public final class CommuteQuizLayout_MembersInjector {

  public static void injectViewModel(CommuteQuizLayout instance, CommuteQuizViewModel viewModel) {
    instance.presenter = viewModel;
  }
}
