package tourrequest;

import com.symevia.ui.tourrequest.TourRequestActivity;
import com.symevia.ui.tourrequest.TourRequestViewModel;

/**
 * Sets the fields of TourRequestActivity that the app graph fills.
 */
public final class TourRequestActivity_MembersInjector {

  public static void injectViewModel(TourRequestActivity instance, TourRequestViewModel viewModel) {
    instance.model = viewModel;
  }
}
