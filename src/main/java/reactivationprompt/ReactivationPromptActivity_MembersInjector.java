package reactivationprompt;

import com.symevia.ui.reactivationprompt.ReactivationPromptActivity;
import com.symevia.ui.reactivationprompt.ReactivationPromptPresenter;

/**
 * Sets the fields of ReactivationPromptActivity that the app graph fills.
 */
public final class ReactivationPromptActivity_MembersInjector {

  public static void injectViewModel(ReactivationPromptActivity instance, ReactivationPromptPresenter viewModel) {
    instance.model = viewModel;
  }
}
