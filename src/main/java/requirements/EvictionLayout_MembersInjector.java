package requirements;

import app.ui.quiz.EvictionPresenter;
import com.symevia.ui.quiz.requirements.EvictionLayout;

/**
 * Sets the fields of EvictionLayout that the app graph fills.
 */
public final class EvictionLayout_MembersInjector {

  public static void injectViewModel(EvictionLayout instance, EvictionPresenter viewModel) {
    instance.presenter = viewModel;
  }
}
