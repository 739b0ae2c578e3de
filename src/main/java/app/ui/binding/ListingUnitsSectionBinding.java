/*
 * Binds a units-section view tree to typed fields. bind looks up the title text and the list
 * container beneath the given root, casts the root to ListingUnitsSectionLayout and returns an
 * immutable holder, or throws when a child is absent. Callers then reach the views through the
 * public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.listing.common.ListingUnitsSectionLayout;

public final class ListingUnitsSectionBinding implements ViewBinding {
  @NonNull
  private final ListingUnitsSectionLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout unitsList;

  private ListingUnitsSectionBinding(@NonNull ListingUnitsSectionLayout rootView,
      @NonNull TextView titleText, @NonNull LinearLayout unitsList) {
    this.root = rootView;
    this.titleText = titleText;
    this.unitsList = unitsList;
  }

  @Override
  @NonNull
  public ListingUnitsSectionLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListingUnitsSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.units_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.units_list;
      LinearLayout unitsList = ViewBindings.findChildViewById(rootView, id);
      if (unitsList == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new ListingUnitsSectionBinding((ListingUnitsSectionLayout) rootView, titleText,
          unitsList);
    }
    // Example: with units_title_text found but units_list absent, id still holds R.id.units_list,
    // so getResourceName gives a name of the form package:id/units_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
