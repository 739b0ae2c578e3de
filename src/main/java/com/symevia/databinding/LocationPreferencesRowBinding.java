/*
 * Binds one location preference row, whose root is a LocationPreferencesRow, to its image, remove
 * button, title and subtitle. bind looks up the four children by id in order and throws a
 * NullPointerException naming the first one absent; otherwise it returns a binding whose fields
 * are all set.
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
import com.symevia.ui.profile.location.LocationPreferencesRow;

public final class LocationPreferencesRowBinding implements ViewBinding {
  @NonNull
  private final LocationPreferencesRow rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView removeButton;

  /**
   * Same object as the root, filled from rootView by bind rather than by a lookup.
   */
  @NonNull
  public final LocationPreferencesRow row;

  @NonNull
  public final TextView rowSubtitle;

  @NonNull
  public final TextView rowTitle;

  /**
   * Private, so instances only come from bind after every lookup has passed its null check.
   */
  private LocationPreferencesRowBinding(@NonNull LocationPreferencesRow rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView removeButton,
      @NonNull LocationPreferencesRow row, @NonNull TextView rowSubtitle,
      @NonNull TextView rowTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.removeButton = removeButton;
    this.row = row;
    this.rowSubtitle = rowSubtitle;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public LocationPreferencesRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPreferencesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPreferencesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params; attaching is a separate step so bind gets
    // this row's root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.location_preferences_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPreferencesRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.remove_button;
      // Both image views are AppCompatImageView; the generic lookup casts at assignment, so a view
      // with this id but of another class throws ClassCastException.
      AppCompatImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, before the subtitle and title are
      // looked up.
      LocationPreferencesRow row = (LocationPreferencesRow) rootView;

      id = R.id.row_subtitle;
      TextView rowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rowSubtitle == null) {
        break missingId;
      }

      id = R.id.row_title;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      return new LocationPreferencesRowBinding((LocationPreferencesRow) rootView, imageView,
          removeButton, row, rowSubtitle, rowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
