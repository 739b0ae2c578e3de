package commutequiz;

import com.symevia.ui.quiz.commute.CommuteLocationLayout;

/**
 * Sets the fields of CommuteLocationLayout that the app graph fills.
 */
public final class CommuteLocationLayout_MembersInjector {

  public static void injectPresenter(CommuteLocationLayout instance, app.quiz.CommutePresenter presenter) {
    instance.presenter = presenter;
  }
}
