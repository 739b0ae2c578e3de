package timing;

import com.symevia.ui.quiz.timing.LeaseLengthLayout;
import com.symevia.ui.quiz.timing.LeaseLengthPresenter;

/**
 * Sets the fields of LeaseLengthLayout that the app graph fills.
 */
public final class LeaseLengthLayout_MembersInjector {

  public static void injectViewModel(LeaseLengthLayout instance, LeaseLengthPresenter viewModel) {
    instance.presenter = viewModel;
  }
}
