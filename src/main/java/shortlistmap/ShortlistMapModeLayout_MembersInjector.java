/*
 * Static setters for a ShortlistMapModeLayout's graph-supplied presenter and image loader.
 */
package shortlistmap;

import app.shortlist2.InterestPresenter;
import com.squareup.picasso.Picasso;
import com.symevia.ui.shortlist.map.ShortlistMapModeLayout;

/**
 * Sets the fields of ShortlistMapModeLayout that the app graph fills.
 */
public final class ShortlistMapModeLayout_MembersInjector {

  public static void injectPresenter(ShortlistMapModeLayout instance, InterestPresenter presenter) {
    // Each setter only assigns its field, so the two can be called in either order.
    instance.presenter = presenter;
  }

  public static void injectPicasso(ShortlistMapModeLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
