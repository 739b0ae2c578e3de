/*
 * Binds ldp_panda_header_with_special_layout, exposing seven child views with the root typed as
 * LdpPandaHeaderWithSpecialLayout: four TextViews, a ConstraintLayout, an AppCompatImageView and a
 * plain View. Both inflate overloads pass the inflated root to bind. bind looks the ids up in a
 * fixed order and builds the binding only when all seven exist. Otherwise it throws a
 * NullPointerException naming the first missing id. The fields are then fixed for the life of the
 * binding.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.ldp.LdpPandaHeaderWithSpecialLayout;

public final class LdpPandaHeaderWithSpecialLayoutBinding implements ViewBinding {
  @NonNull
  private final LdpPandaHeaderWithSpecialLayout rootView;

  @NonNull
  public final TextView listingPriceAvailabilityHeader;

  @NonNull
  public final ConstraintLayout rentSpecialContainerView;

  @NonNull
  public final TextView rentSpecialContent;

  @NonNull
  public final TextView rentSpecialExpiration;

  @NonNull
  public final AppCompatImageView rentSpecialGlow;

  @NonNull
  public final TextView rentSpecialHeader;

  /**
   * Typed as plain View, so any view class under top_divider is accepted.
   */
  @NonNull
  public final View topDivider;

  /**
   * Private, so bind is the only caller, and only once every lookup has succeeded.
   */
  private LdpPandaHeaderWithSpecialLayoutBinding(@NonNull LdpPandaHeaderWithSpecialLayout rootView,
      @NonNull TextView listingPriceAvailabilityHeader,
      @NonNull ConstraintLayout rentSpecialContainerView, @NonNull TextView rentSpecialContent,
      @NonNull TextView rentSpecialExpiration, @NonNull AppCompatImageView rentSpecialGlow,
      @NonNull TextView rentSpecialHeader, @NonNull View topDivider) {
    this.rootView = rootView;
    this.listingPriceAvailabilityHeader = listingPriceAvailabilityHeader;
    this.rentSpecialContainerView = rentSpecialContainerView;
    this.rentSpecialContent = rentSpecialContent;
    this.rentSpecialExpiration = rentSpecialExpiration;
    this.rentSpecialGlow = rentSpecialGlow;
    this.rentSpecialHeader = rentSpecialHeader;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LdpPandaHeaderWithSpecialLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpPandaHeaderWithSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpPandaHeaderWithSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root LayoutParams from its layout_ attributes. Passing false keeps
    // the returned view the layout root.
    View root = inflater.inflate(R.layout.ldp_panda_header_with_special_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpPandaHeaderWithSpecialLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. For example, if rent_special_glow is the only missing id, four
      // lookups succeed first, id holds rent_special_glow at the break, and top_divider is never
      // looked up.
      id = R.id.listing_price_availability_header;
      TextView listingPriceAvailabilityHeader = ViewBindings.findChildViewById(rootView, id);
      if (listingPriceAvailabilityHeader == null) {
        break missingId;
      }

      id = R.id.rent_special_container_view;
      ConstraintLayout rentSpecialContainerView = ViewBindings.findChildViewById(rootView, id);
      if (rentSpecialContainerView == null) {
        break missingId;
      }

      id = R.id.rent_special_content;
      TextView rentSpecialContent = ViewBindings.findChildViewById(rootView, id);
      if (rentSpecialContent == null) {
        break missingId;
      }

      id = R.id.rent_special_expiration;
      TextView rentSpecialExpiration = ViewBindings.findChildViewById(rootView, id);
      if (rentSpecialExpiration == null) {
        break missingId;
      }

      id = R.id.rent_special_glow;
      // The view under rent_special_glow must be an AppCompatImageView or a subclass, or the
      // assignment throws ClassCastException.
      AppCompatImageView rentSpecialGlow = ViewBindings.findChildViewById(rootView, id);
      if (rentSpecialGlow == null) {
        break missingId;
      }

      id = R.id.rent_special_header;
      TextView rentSpecialHeader = ViewBindings.findChildViewById(rootView, id);
      if (rentSpecialHeader == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root cast runs only after all seven views were found, so a wrong root class surfaces
      // as ClassCastException, not as a missing-view error.
      return new LdpPandaHeaderWithSpecialLayoutBinding((LdpPandaHeaderWithSpecialLayout) rootView,
          listingPriceAvailabilityHeader, rentSpecialContainerView, rentSpecialContent,
          rentSpecialExpiration, rentSpecialGlow, rentSpecialHeader, topDivider);
    }
    // For example, a missing rent_special_glow gives a message ending in ":id/rent_special_glow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
