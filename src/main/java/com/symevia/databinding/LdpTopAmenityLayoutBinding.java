/*
 * Inflates the ldp_top_amenity_layout layout and binds one image view and one text view under an
 * LdpTopAmenityLayout root. Callers use it directly through inflate, and
 * LdpTopAmenitiesLayoutBinding.bind also calls bind on each of its six slots.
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
import com.symevia.ui.ldp.LdpTopAmenityLayout;

public final class LdpTopAmenityLayoutBinding implements ViewBinding {
  @NonNull
  private final LdpTopAmenityLayout rootView;

  @NonNull
  public final AppCompatImageView amenityImageView;

  @NonNull
  public final TextView amenityTextView;

  private LdpTopAmenityLayoutBinding(@NonNull LdpTopAmenityLayout rootView,
      @NonNull AppCompatImageView amenityImageView, @NonNull TextView amenityTextView) {
    this.rootView = rootView;
    this.amenityImageView = amenityImageView;
    this.amenityTextView = amenityTextView;
  }

  @Override
  @NonNull
  public LdpTopAmenityLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpTopAmenityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpTopAmenityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; the manual addView runs only when attachToParent is
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.ldp_top_amenity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpTopAmenityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // amenity_image_view is checked before amenity_text_view, so when both are absent the error
    // names the image view.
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

      // The cast means bind only accepts an LdpTopAmenityLayout root; any other view class throws
      // ClassCastException here after both children are found.
      return new LdpTopAmenityLayoutBinding((LdpTopAmenityLayout) rootView, amenityImageView,
          amenityTextView);
    }
    // The message is built from the failing id's resource name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
