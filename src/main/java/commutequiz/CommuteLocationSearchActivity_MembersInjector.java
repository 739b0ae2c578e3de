package commutequiz;

import com.symevia.ui.quiz.commute.CommuteLocationPresenter;
import com.symevia.ui.quiz.commute.CommuteLocationSearchActivity;

/**
 * Sets the fields of CommuteLocationSearchActivity that the app graph fills.
 */
public final class CommuteLocationSearchActivity_MembersInjector {

  public static void injectPresenter(CommuteLocationSearchActivity instance, CommuteLocationPresenter presenter) {
    instance.model = presenter;
  }
}
