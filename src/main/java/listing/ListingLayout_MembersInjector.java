/*
 * Fills ListingLayout's Picasso image loader, listing view model and property info presenter, one
 * assignment per static method with no null checks.
 */
package listing;

import com.squareup.picasso.Picasso;
import com.symevia.ui.listing.ListingLayout;
import com.symevia.ui.listing.ListingViewModel;
import com.symevia.ui.listing.propertyinfo.PropertyInfoPresenter;

/**
 * Sets the fields of ListingLayout that the app graph fills.
 */
public final class ListingLayout_MembersInjector {

  public static void injectPicasso(ListingLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * The view model is stored in the field named model.
   */
  public static void injectViewModel(ListingLayout instance, ListingViewModel viewModel) {
    instance.model = viewModel;
  }

  /**
   * The PropertyInfoPresenter is stored in the propertyInfoModel field.
   */
  public static void injectPropertyInfoPresenter(ListingLayout instance, PropertyInfoPresenter propertyInfoPresenter) {
    instance.propertyInfoModel = propertyInfoPresenter;
  }
}
