package landing;

import app.deeplink.LandingPresenter;
import com.symevia.ui.landing.LandingLayout;

/**
 * Sets the fields of LandingLayout that the app graph fills.
 */
public final class LandingLayout_MembersInjector {

  public static void injectPresenter(LandingLayout instance, LandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
