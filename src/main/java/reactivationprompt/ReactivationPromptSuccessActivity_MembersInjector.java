package reactivationprompt;

import app.ui.reactivationprompt.ReactivationPromptSuccessModel;
import com.symevia.ui.reactivationprompt.ReactivationPromptSuccessActivity;

/**
 * Sets the fields of ReactivationPromptSuccessActivity that the app graph fills.
 */
public final class ReactivationPromptSuccessActivity_MembersInjector {

  public static void injectViewModel(ReactivationPromptSuccessActivity instance, ReactivationPromptSuccessModel viewModel) {
    instance.model = viewModel;
  }
}
