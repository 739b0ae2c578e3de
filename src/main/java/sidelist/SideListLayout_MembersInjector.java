package sidelist;

import com.squareup.picasso.Picasso;
import com.symevia.ui.sidelist.SideListLayout;
import com.symevia.ui.sidelist.SideListPresenter;

/**
 * Sets the fields of SideListLayout that the app graph fills.
 */
public final class SideListLayout_MembersInjector {

  public static void injectPicasso(SideListLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectPresenter(SideListLayout instance, SideListPresenter presenter) {
    instance.model = presenter;
  }
}
