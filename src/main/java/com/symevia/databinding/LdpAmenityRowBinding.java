/*
 * Gives typed access to the image and text views of one ldp_amenity_row, whose root is an
 * LdpAmenityRow. Callers may inflate a fresh row, optionally adding it to a parent, or bind an
 * already inflated row; both paths go through bind, which needs both children before it returns a
 * holder.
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
import com.symevia.ui.ldp.LdpAmenityRow;

public final class LdpAmenityRowBinding implements ViewBinding {
  @NonNull
  private final LdpAmenityRow rootView;

  @NonNull
  public final AppCompatImageView amenityImageView;

  @NonNull
  public final TextView amenityTextView;

  private LdpAmenityRowBinding(@NonNull LdpAmenityRow rootView,
      @NonNull AppCompatImageView amenityImageView, @NonNull TextView amenityTextView) {
    this.rootView = rootView;
    this.amenityImageView = amenityImageView;
    this.amenityTextView = amenityTextView;
  }

  @Override
  @NonNull
  public LdpAmenityRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpAmenityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpAmenityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView below does the attaching,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ldp_amenity_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpAmenityRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The image is looked up before the text, so a row missing both reports amenity_image_view.
    missingId: {
      id = R.id.amenity_image_view;
      AppCompatImageView amenityImageView = ViewBindings.findChildViewById(rootView, id);
      if (amenityImageView == null) {
        break missingId;
      }

      id = R.id.amenity_text_view;
      TextView amenityTextView = ViewBindings.findChildViewById(rootView, id);
      if (amenityTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not an LdpAmenityRow, even with both
      // children found.
      return new LdpAmenityRowBinding((LdpAmenityRow) rootView, amenityImageView, amenityTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
