/*
 * Binds the ldp_amenities_layout tree, rooted in an LdpAmenitiesLayout, to four typed fields:
 * three linear layouts and a text view. Inflation and direct binding both end in bind, which looks
 * up each child by ID, stops at the first one it cannot find and throws with that ID's resource
 * name, so a returned holder always carries all four views.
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
import com.symevia.ui.ldp.LdpAmenitiesLayout;

public final class LdpAmenitiesLayoutBinding implements ViewBinding {
  @NonNull
  private final LdpAmenitiesLayout rootView;

  @NonNull
  public final LinearLayout amenitiesContainer;

  @NonNull
  public final LinearLayout communityAmenities;

  @NonNull
  public final LinearLayout unitAmenities;

  @NonNull
  public final TextView viewAllAmenities;

  private LdpAmenitiesLayoutBinding(@NonNull LdpAmenitiesLayout rootView,
      @NonNull LinearLayout amenitiesContainer, @NonNull LinearLayout communityAmenities,
      @NonNull LinearLayout unitAmenities, @NonNull TextView viewAllAmenities) {
    this.rootView = rootView;
    this.amenitiesContainer = amenitiesContainer;
    this.communityAmenities = communityAmenities;
    this.unitAmenities = unitAmenities;
    this.viewAllAmenities = viewAllAmenities;
  }

  @Override
  @NonNull
  public LdpAmenitiesLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpAmenitiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpAmenitiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching is done by addView below,
    // and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.ldp_amenities_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpAmenitiesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Lookup order is container, community, unit, view-all; if amenities_container is found but
    // community_amenities is not, the message names community_amenities and unit_amenities is
    // never searched.
    missingId: {
      id = R.id.amenities_container;
      LinearLayout amenitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesContainer == null) {
        break missingId;
      }

      id = R.id.community_amenities;
      LinearLayout communityAmenities = ViewBindings.findChildViewById(rootView, id);
      if (communityAmenities == null) {
        break missingId;
      }

      id = R.id.unit_amenities;
      LinearLayout unitAmenities = ViewBindings.findChildViewById(rootView, id);
      if (unitAmenities == null) {
        break missingId;
      }

      id = R.id.view_all_amenities;
      TextView viewAllAmenities = ViewBindings.findChildViewById(rootView, id);
      if (viewAllAmenities == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an LdpAmenitiesLayout.
      return new LdpAmenitiesLayoutBinding((LdpAmenitiesLayout) rootView, amenitiesContainer,
          communityAmenities, unitAmenities, viewAllAmenities);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
