/*
 * Binds one unit row layout, whose root is a ListingUnitRow, to typed fields for its icon, price,
 * title and subtitle; inflate builds the views, and bind checks each required child by id and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.listing.common.ListingUnitRow;

public final class ListingUnitRowBinding implements ViewBinding {
  @NonNull
  private final ListingUnitRow rootView;

  @NonNull
  public final AppCompatImageView floorPlanIcon;

  @NonNull
  public final TextView price;

  /**
   * Not a separate child: bind fills it with the root itself, so row and getRoot return the same
   * object.
   */
  @NonNull
  public final ListingUnitRow row;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ListingUnitRowBinding(@NonNull ListingUnitRow rootView,
      @NonNull AppCompatImageView floorPlanIcon, @NonNull TextView price,
      @NonNull ListingUnitRow row, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.floorPlanIcon = floorPlanIcon;
    this.price = price;
    this.row = row;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ListingUnitRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingUnitRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingUnitRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but attached only on request, so bind
    // receives the row's own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.listing_unit_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingUnitRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.floor_plan_icon;
      // Assigning the generic lookup to AppCompatImageView casts it, so a view with this id but of
      // another class throws ClassCastException.
      AppCompatImageView floorPlanIcon = ViewBindings.findChildViewById(rootView, id);
      if (floorPlanIcon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // This cast needs no lookup and no null check, since the root is the row; a root of any
      // other class throws ClassCastException here.
      ListingUnitRow row = (ListingUnitRow) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListingUnitRowBinding((ListingUnitRow) rootView, floorPlanIcon, price, row,
          subtitle, title);
    }
    // Only reached through a break, when id holds the first id whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
