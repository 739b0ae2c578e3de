package llfeedback;

import com.symevia.ui.llfeedback.LLFeedbackActivity;
import com.symevia.ui.llfeedback.LlFeedbackPresenter;

/**
 * Sets the fields of LLFeedbackActivity that the app graph fills.
 */
public final class LLFeedbackActivity_MembersInjector {

  public static void injectViewModel(LLFeedbackActivity instance, LlFeedbackPresenter viewModel) {
    instance.model = viewModel;
  }
}
