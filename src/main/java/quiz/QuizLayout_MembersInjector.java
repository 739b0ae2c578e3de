package quiz;

import com.symevia.ui.quiz.QuizLayout;

/**
 * Sets the fields of QuizLayout that the app graph fills.
 */
public final class QuizLayout_MembersInjector {

  public static void injectPresenter(QuizLayout instance, QuizPresenter presenter) {
    instance.presenter = presenter;
  }
}
