package listing;

import com.symevia.ui.listing.ListingActivity;
import com.symevia.ui.listing.ListingViewModel;

/**
 * Sets the fields of ListingActivity that the app graph fills.
 */
public final class ListingActivity_MembersInjector {

  public static void injectViewModel(ListingActivity instance, ListingViewModel viewModel) {
    instance.model = viewModel;
  }
}
