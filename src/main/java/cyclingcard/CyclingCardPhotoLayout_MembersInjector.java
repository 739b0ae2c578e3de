package cyclingcard;

import com.squareup.picasso.Picasso;
import com.symevia.ui.cycling.card.CyclingCardPhotoLayout;

/**
 * Sets the fields of CyclingCardPhotoLayout that the app graph fills.
 */
public final class CyclingCardPhotoLayout_MembersInjector {

  public static void injectPicasso(CyclingCardPhotoLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
