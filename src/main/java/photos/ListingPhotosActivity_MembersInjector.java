package photos;

import com.symevia.ui.photos.ListingPhotosActivity;
import com.symevia.ui.photos.PhotoGalleryPresenter;

/**
 * Sets the fields of ListingPhotosActivity that the app graph fills.
 */
public final class ListingPhotosActivity_MembersInjector {

  public static void injectViewModel(ListingPhotosActivity instance, PhotoGalleryPresenter viewModel) {
    instance.model = viewModel;
  }
}
