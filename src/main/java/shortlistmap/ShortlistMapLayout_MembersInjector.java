package shortlistmap;

import app.shortlist3.InterestEventRelay;
import com.symevia.ui.shortlist.map.ShortlistMapLayout;

/**
 * Sets the fields of ShortlistMapLayout that the app graph fills.
 */
public final class ShortlistMapLayout_MembersInjector {

  public static void injectInterestEventRelay(ShortlistMapLayout instance, InterestEventRelay interestEventRelay) {
    instance.selectionBus = interestEventRelay;
  }
}
