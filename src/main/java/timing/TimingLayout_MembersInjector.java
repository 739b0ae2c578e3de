package timing;

import com.symevia.ui.quiz.timing.TimingLayout;

/**
 * Sets the fields of TimingLayout that the app graph fills.
 */
public final class TimingLayout_MembersInjector {

  public static void injectViewModel(TimingLayout instance, TimingViewModel viewModel) {
    instance.presenter = viewModel;
  }
}
