package floorplan;

import com.symevia.data.session.AppSessionInterface;
import com.symevia.ui.floorplan.FloorPlanPresenter;

/**
 * Sets the fields of FloorPlanPresenter that the app graph fills.
 */
public final class FloorPlanPresenter_MembersInjector {

  public static void injectAppSession(FloorPlanPresenter instance, AppSessionInterface appSession) {
    instance.appSession = appSession;
  }
}
