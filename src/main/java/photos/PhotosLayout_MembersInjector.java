package photos;

import com.squareup.picasso.Picasso;
import com.symevia.ui.photos.PhotosLayout;

/**
 * Sets the fields of PhotosLayout that the app graph fills.
 */
public final class PhotosLayout_MembersInjector {

  public static void injectPicasso(PhotosLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
