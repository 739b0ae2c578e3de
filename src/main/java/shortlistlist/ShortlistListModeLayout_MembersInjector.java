/*
 * Static setters for the four graph-supplied fields of ShortlistListModeLayout: presenter, app
 * session, image loader and fee-transparency parser. Each method assigns one field and does
 * nothing else, so the order of the calls does not matter.
 */
package shortlistlist;

import app.format.FeeTransparencyParser;
import app.shortlist4.ShortlistListPresenter;
import com.squareup.picasso.Picasso;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.ui.shortlist.list.ShortlistListModeLayout;

/**
 * Sets the fields of ShortlistListModeLayout that the app graph fills.
 */
public final class ShortlistListModeLayout_MembersInjector {

  public static void injectPresenter(ShortlistListModeLayout instance, ShortlistListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppSession(ShortlistListModeLayout instance, AppSessionInterface appSession) {
    instance.session = appSession;
  }

  public static void injectPicasso(ShortlistListModeLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFeeTransparencyParser(ShortlistListModeLayout instance, FeeTransparencyParser feeTransparencyParser) {
    // The parser is stored under the name feeTransparencyUtil.
    instance.feeTransparencyUtil = feeTransparencyParser;
  }
}
