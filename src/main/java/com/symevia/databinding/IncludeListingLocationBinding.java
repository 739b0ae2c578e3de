/*
 * Maps the include_listing_location layout, rooted at a ListingLocationLayout, onto typed fields
 * for its header text, its location name text and its LdpMapLayout map. inflate builds the tree
 * and forwards it to bind. bind resolves the three children in that order, stops at the first
 * missing one and reports its resource name in a NullPointerException.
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
import com.symevia.ui.ldp.LdpMapLayout;
import com.symevia.ui.listing.common.ListingLocationLayout;

public final class IncludeListingLocationBinding implements ViewBinding {

  @NonNull
  private final ListingLocationLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView locationName;

  /**
   * Custom map layout found under R.id.map; only its presence and type are checked here.
   */
  @NonNull
  public final LdpMapLayout map;

  private IncludeListingLocationBinding(@NonNull ListingLocationLayout rootView,
      @NonNull TextView header, @NonNull TextView locationName, @NonNull LdpMapLayout map) {
    this.rootView = rootView;
    this.header = header;
    this.locationName = locationName;
    this.map = map;
  }

  @Override
  @NonNull
  public ListingLocationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false; attaching, if asked for, is
    // done by the addView call that follows.
    View root = inflater.inflate(R.layout.include_listing_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListingLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.map;
      LdpMapLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a tree whose root is not a ListingLocationLayout fails
      // with ClassCastException even when all children exist.
      return new IncludeListingLocationBinding((ListingLocationLayout) rootView, header,
          locationName, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
