package price;

import com.symevia.ui.quiz.price.PriceLayout;
import com.symevia.ui.quiz.price.PricePresenter;

/**
 * Sets the fields of PriceLayout that the app graph fills.
 */
public final class PriceLayout_MembersInjector {

  public static void injectViewModel(PriceLayout instance, PricePresenter viewModel) {
    instance.presenter = viewModel;
  }
}
