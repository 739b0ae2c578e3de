package requirements;

import app.ui.quiz.IncomePricePresenter;
import com.symevia.ui.quiz.requirements.IncomeLayout;

/**
 * Sets the fields of IncomeLayout that the app graph fills.
 */
public final class IncomeLayout_MembersInjector {

  public static void injectViewModel(IncomeLayout instance, IncomePricePresenter viewModel) {
    instance.presenter = viewModel;
  }
}
