package dallenix;

import com.symevia.ui.dallenix.DalleNixActivity;
import com.symevia.ui.dallenix.DalleNixPresenter;

/**
 * Sets the fields of DalleNixActivity that the app graph fills.
 */
public final class DalleNixActivity_MembersInjector {

  public static void injectViewModel(DalleNixActivity instance, DalleNixPresenter viewModel) {
    instance.model = viewModel;
  }
}
