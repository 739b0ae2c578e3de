/*
 * Wraps the add-location item layout, whose root is a ConstraintLayout holding one required image
 * view; bind looks that image up by id and throws a NullPointerException naming it when it is
 * absent.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;

public final class LocationPreferencesAddLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Same object as the root; bind sets it from rootView without a lookup.
   */
  @NonNull
  public final ConstraintLayout row;

  private LocationPreferencesAddLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout row) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.row = row;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPreferencesAddLocationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPreferencesAddLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when asked, and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.location_preferences_add_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPreferencesAddLocationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself fills the row field, so there is nothing to find or null-check; only the
      // image lookup can send control to the throw.
      ConstraintLayout row = (ConstraintLayout) rootView;

      return new LocationPreferencesAddLocationItemBinding((ConstraintLayout) rootView, imageView,
          row);
    }
    // With a single lookup, id here is always the image_view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
