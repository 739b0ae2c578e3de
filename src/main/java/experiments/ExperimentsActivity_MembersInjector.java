package experiments;

import com.symevia.ui.experiments.ExperimentsActivity;
import com.symevia.ui.experiments.ExperimentsPresenter;

/**
 * Sets the fields of ExperimentsActivity that the app graph fills.
 */
public final class ExperimentsActivity_MembersInjector {

  public static void injectPresenter(ExperimentsActivity instance, ExperimentsPresenter presenter) {
    instance.model = presenter;
  }
}
