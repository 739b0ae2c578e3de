/*
 * Wraps the root of the listing_matching_amenity_row layout, which binds no child views, so
 * binding amounts to a null check and a cast of the root to ListingMatchingAmenityRow.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symevia.R;
import com.symevia.ui.listing.common.ListingMatchingAmenityRow;

import java.util.Objects;

/**
 * @see ListingMatchingAmenityRow
 */
public final class ListingMatchingAmenityRowBinding implements ViewBinding {
  @NonNull
  private final ListingMatchingAmenityRow rootView;

  private ListingMatchingAmenityRowBinding(@NonNull ListingMatchingAmenityRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListingMatchingAmenityRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingMatchingAmenityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingMatchingAmenityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout parameters; the row is attached by the addView
    // call below, not by the inflater, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.listing_matching_amenity_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingMatchingAmenityRowBinding bind(@NonNull View rootView) {
    // A null root stops here with a NullPointerException whose message is "rootView", before the
    // cast; a non-null root of another type throws ClassCastException at the cast instead.
    Objects.requireNonNull(rootView, "rootView");

    return new ListingMatchingAmenityRowBinding((ListingMatchingAmenityRow) rootView);
  }
}
