/*
 * Binds the include_listing_units_section layout: a ListingUnitsSectionLayout root with a header
 * TextView and a LinearLayout for units. inflate builds the view tree and hands it to bind. bind
 * finds the header and then the units container, and throws at the first one absent, naming its
 * id.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.listing.common.ListingUnitsSectionLayout;

public final class IncludeListingUnitsSectionBinding implements ViewBinding {

  @NonNull
  private final ListingUnitsSectionLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * Parent LinearLayout for unit views; it is only located here, and its children are left as
   * inflated.
   */
  @NonNull
  public final LinearLayout unitsContainer;

  private IncludeListingUnitsSectionBinding(@NonNull ListingUnitsSectionLayout rootView,
      @NonNull TextView header, @NonNull LinearLayout unitsContainer) {
    this.rootView = rootView;
    this.header = header;
    this.unitsContainer = unitsContainer;
  }

  @Override
  @NonNull
  public ListingUnitsSectionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListingUnitsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListingUnitsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only takes layout params from parent; attaching
    // happens through addView below when requested.
    View root = inflater.inflate(R.layout.include_listing_units_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListingUnitsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.units_container;
      LinearLayout unitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (unitsContainer == null) {
        break missingId;
      }

      return new IncludeListingUnitsSectionBinding((ListingUnitsSectionLayout) rootView, header,
          unitsContainer);
    }
    // If header is missing, the container is never searched, so the message names R.id.header even
    // when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
