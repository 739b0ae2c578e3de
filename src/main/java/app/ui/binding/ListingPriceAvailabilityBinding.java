/*
 * Binds the listing price and availability layout, whose root is a ListingPriceAvailabilityLayout,
 * to a ComposeView, a price text, an availability bar and an availability text. bind looks the
 * four children up in order, returns a binding only when all exist, and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.listing.common.ListingPriceAvailabilityLayout;

/**
 * View binding for the listing price and availability layout.
 */
public final class ListingPriceAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ListingPriceAvailabilityLayout root;

  @NonNull
  public final ComposeView composeView;

  /**
   * Filled from the messageText id rather than a price-named id, so the layout must give the price
   * text that id.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout availabilityBar;

  @NonNull
  public final TextView availabilityText;

  private ListingPriceAvailabilityBinding(@NonNull ListingPriceAvailabilityLayout rootView,
      @NonNull ComposeView composeView, @NonNull TextView priceText,
      @NonNull LinearLayout availabilityBar, @NonNull TextView availabilityText) {
    this.root = rootView;
    this.composeView = composeView;
    this.priceText = priceText;
    this.availabilityBar = availabilityBar;
    this.availabilityText = availabilityText;
  }

  @Override
  @NonNull
  public ListingPriceAvailabilityLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListingPriceAvailabilityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.priceComposeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.availabilityBar;
      LinearLayout availabilityBar = ViewBindings.findChildViewById(rootView, id);
      if (availabilityBar == null) {
        break missingId;
      }

      id = R.id.availabilityText;
      TextView availabilityText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root of another layout type then
      // fails with ClassCastException.
      return new ListingPriceAvailabilityBinding((ListingPriceAvailabilityLayout) rootView,
          composeView, priceText, availabilityBar, availabilityText);
    }
    // A missing availabilityText, for example, leaves id at R.id.availabilityText after three
    // successful lookups, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
