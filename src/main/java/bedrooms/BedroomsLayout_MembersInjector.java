package bedrooms;

import com.symevia.ui.quiz.bedrooms.BedroomsLayout;

/**
 * Sets the fields of BedroomsLayout that the app graph fills.
 */
public final class BedroomsLayout_MembersInjector {

  public static void injectViewModel(BedroomsLayout instance, BedroomsViewModel viewModel) {
    instance.presenter = viewModel;
  }
}
