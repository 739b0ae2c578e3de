package bedrooms;

import com.symevia.ui.quiz.bedrooms.BedroomsLayout;
import com.symevia.ui.quiz.bedrooms.BedroomsPresenter;

/**
 * Sets the fields of BedroomsLayout that the app graph fills.
 */
public final class BedroomsLayout_MembersInjector {

  public static void injectViewModel(BedroomsLayout instance, BedroomsPresenter viewModel) {
    instance.presenter = viewModel;
  }
}
