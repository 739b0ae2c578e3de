package qualification;

import com.symevia.ui.ldp.qualification.QualificationActivity;
import com.symevia.ui.ldp.qualification.QualificationModel;

/**
 * Sets the fields of QualificationActivity that the app graph fills.
 */
public final class QualificationActivity_MembersInjector {

  public static void injectViewModel(QualificationActivity instance, QualificationModel viewModel) {
    instance.model = viewModel;
  }
}
