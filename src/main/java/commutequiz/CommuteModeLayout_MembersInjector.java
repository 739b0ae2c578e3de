package commutequiz;

import com.symevia.ui.quiz.commute.CommuteModeLayout;
import com.symevia.ui.quiz.commute.CommuteModePresenter;

/**
 * Sets the fields of CommuteModeLayout that the app graph fills.
 */
public final class CommuteModeLayout_MembersInjector {

  public static void injectPresenter(CommuteModeLayout instance, CommuteModePresenter presenter) {
    instance.presenter = presenter;
  }
}
