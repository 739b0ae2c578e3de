package photos;

import com.squareup.picasso.Picasso;
import com.symevia.ui.photos.ListingPhotosLayout;

/**
 * Sets the fields of ListingPhotosLayout that the app graph fills.
 */
public final class ListingPhotosLayout_MembersInjector {

  public static void injectPicasso(ListingPhotosLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
