package timing;

import com.symevia.ui.quiz.timing.TimingLayout;
import com.symevia.ui.quiz.timing.TimingPresenter;

/**
 * Sets the fields of TimingLayout that the app graph fills.
 */
public final class TimingLayout_MembersInjector {

  public static void injectViewModel(TimingLayout instance, TimingPresenter viewModel) {
    instance.presenter = viewModel;
  }
}
