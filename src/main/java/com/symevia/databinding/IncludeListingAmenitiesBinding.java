/*
 * Holds typed references to the root and two children of the include_listing_amenities layout,
 * whose root is a ListingAmenitiesLayout. The inflate overloads build the tree and pass it to
 * bind. bind looks up the FlexboxLayout and then the header TextView, and on the first missing one
 * throws with the resource name of its id.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.listing.common.ListingAmenitiesLayout;
import com.google.android.flexbox.FlexboxLayout;

public final class IncludeListingAmenitiesBinding implements ViewBinding {

  @NonNull
  private final ListingAmenitiesLayout rootView;

  @NonNull
  public final FlexboxLayout amenitiesContainer;

  @NonNull
  public final TextView header;

  private IncludeListingAmenitiesBinding(@NonNull ListingAmenitiesLayout rootView,
      @NonNull FlexboxLayout amenitiesContainer, @NonNull TextView header) {
    this.rootView = rootView;
    this.amenitiesContainer = amenitiesContainer;
    this.header = header;
  }

  @Override
  @NonNull
  public ListingAmenitiesLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListingAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListingAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent gives the root layout params
    // from parent. Attaching is left to the explicit addView below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_listing_amenities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListingAmenitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amenities_container;
      FlexboxLayout amenitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesContainer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ListingAmenitiesLayout; any other root type
      // throws ClassCastException, even after both children were found.
      return new IncludeListingAmenitiesBinding((ListingAmenitiesLayout) rootView,
          amenitiesContainer, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
