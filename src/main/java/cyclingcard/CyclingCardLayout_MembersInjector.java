/*
 * Static helpers that assign the image loader and the card view model directly to
 * CyclingCardLayout's picasso and model fields. Each works on its own, in any order.
 */
package cyclingcard;

import com.squareup.picasso.Picasso;
import com.symevia.ui.cycling.card.CyclingCardLayout;
import com.symevia.ui.cycling.card.CyclingCardViewModel;

/**
 * Sets the fields of CyclingCardLayout that the app graph fills.
 */
public final class CyclingCardLayout_MembersInjector {

  public static void injectPicasso(CyclingCardLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectViewModel(CyclingCardLayout instance, CyclingCardViewModel viewModel) {
    instance.model = viewModel;
  }
}
