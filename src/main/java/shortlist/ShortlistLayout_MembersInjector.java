/*
 * Static setters for a ShortlistLayout's graph-supplied fields: its presenter, the app session and
 * the image loader. Each method just assigns one field.
 */
package shortlist;

import app.shortlist3.ShortlistPresenter;
import com.squareup.picasso.Picasso;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.ui.shortlist.ShortlistLayout;

/**
 * Sets the fields of ShortlistLayout that the app graph fills.
 */
public final class ShortlistLayout_MembersInjector {

  public static void injectPresenter(ShortlistLayout instance, ShortlistPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppSession(ShortlistLayout instance, AppSessionInterface appSession) {
    // The session is stored in the field named session.
    instance.session = appSession;
  }

  public static void injectPicasso(ShortlistLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
