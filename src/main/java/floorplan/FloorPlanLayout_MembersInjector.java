package floorplan;

import com.squareup.picasso.Picasso;
import com.symevia.ui.floorplan.FloorPlanLayout;
import com.symevia.ui.floorplan.FloorPlanPresenter;

/**
 * Sets the fields of FloorPlanLayout that the app graph fills.
 */
public final class FloorPlanLayout_MembersInjector {

  public static void injectPresenter(FloorPlanLayout instance, FloorPlanPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(FloorPlanLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
