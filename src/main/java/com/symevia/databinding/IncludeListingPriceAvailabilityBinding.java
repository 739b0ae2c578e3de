/*
 * Gives typed access to the section built from include_listing_price_availability, whose root is a
 * ListingPriceAvailabilityLayout. Besides a header TextView and an updated-at TextView, it exposes
 * a rent-special group (container, header, content, expiration and glow image) and a LinearLayout
 * for unit sections. The inflate overloads create the tree and pass it to bind, which resolves all
 * eight children in declaration order before constructing the holder. A missing view stops the
 * lookups at once, and the exception names only that first missing id, so later ids go unchecked.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.listing.common.ListingPriceAvailabilityLayout;

public final class IncludeListingPriceAvailabilityBinding implements ViewBinding {

  @NonNull
  private final ListingPriceAvailabilityLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * Container for the rent-special views. The content, expiration, glow and header views are each
   * looked up from the root, not from this container, so this binding does not depend on how they
   * are nested.
   */
  @NonNull
  public final ConstraintLayout rentSpecialContainer;

  @NonNull
  public final TextView rentSpecialContent;

  @NonNull
  public final TextView rentSpecialExpiration;

  @NonNull
  public final AppCompatImageView rentSpecialGlow;

  @NonNull
  public final TextView rentSpecialHeader;

  /**
   * Container for unit sections; this binding only locates it and adds nothing to it.
   */
  @NonNull
  public final LinearLayout unitSectionsContainer;

  @NonNull
  public final TextView updatedAtText;

  private IncludeListingPriceAvailabilityBinding(@NonNull ListingPriceAvailabilityLayout rootView,
      @NonNull TextView header, @NonNull ConstraintLayout rentSpecialContainer,
      @NonNull TextView rentSpecialContent, @NonNull TextView rentSpecialExpiration,
      @NonNull AppCompatImageView rentSpecialGlow, @NonNull TextView rentSpecialHeader,
      @NonNull LinearLayout unitSectionsContainer, @NonNull TextView updatedAtText) {
    this.rootView = rootView;
    this.header = header;
    this.rentSpecialContainer = rentSpecialContainer;
    this.rentSpecialContent = rentSpecialContent;
    this.rentSpecialExpiration = rentSpecialExpiration;
    this.rentSpecialGlow = rentSpecialGlow;
    this.rentSpecialHeader = rentSpecialHeader;
    this.unitSectionsContainer = unitSectionsContainer;
    this.updatedAtText = updatedAtText;
  }

  @Override
  @NonNull
  public ListingPriceAvailabilityLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListingPriceAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListingPriceAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only informs layout params here. The root is added to parent below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_listing_price_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListingPriceAvailabilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so a break leaves the failing id behind.
      // For example, a missing rent_special_glow exits with id equal to R.id.rent_special_glow
      // after four successful lookups.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rent_special_container;
      ConstraintLayout rentSpecialContainer = ViewBindings.findChildViewById(rootView, id);
      if (rentSpecialContainer == null) {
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
      AppCompatImageView rentSpecialGlow = ViewBindings.findChildViewById(rootView, id);
      if (rentSpecialGlow == null) {
        break missingId;
      }

      id = R.id.rent_special_header;
      TextView rentSpecialHeader = ViewBindings.findChildViewById(rootView, id);
      if (rentSpecialHeader == null) {
        break missingId;
      }

      id = R.id.unit_sections_container;
      LinearLayout unitSectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (unitSectionsContainer == null) {
        break missingId;
      }

      id = R.id.updated_at_text;
      TextView updatedAtText = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast makes the root's type a
      // further requirement.
      return new IncludeListingPriceAvailabilityBinding((ListingPriceAvailabilityLayout) rootView,
          header, rentSpecialContainer, rentSpecialContent, rentSpecialExpiration, rentSpecialGlow,
          rentSpecialHeader, unitSectionsContainer, updatedAtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
