package pets;

import com.symevia.ui.quiz.pets.PetsLayout;
import quiz.amenities.PetsQuizPresenter;

/**
 * Sets the fields of PetsLayout that the app graph fills.
 */
public final class PetsLayout_MembersInjector {

  public static void injectViewModel(PetsLayout instance, PetsQuizPresenter viewModel) {
    instance.presenter = viewModel;
  }
}
