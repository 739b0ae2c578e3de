/*
 * Binds the floorplan header, a LinearLayout holding an icon image and a title text. bind finds
 * the icon and the title among the root's descendants by id. It exposes the root a second time as
 * row, because that view is the root itself rather than a descendant.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;

public final class FloorplanHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView titleTextView;

  private FloorplanHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconImageView, @NonNull LinearLayout row,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.row = row;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorplanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloorplanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added manually only when requested, so the returned root
    // is the header itself and not the parent.
    View root = inflater.inflate(R.layout.floorplan_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorplanHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Only two ids are searched, icon_image_view and then title_text_view. If the icon is absent,
    // the title is never looked up.
    missingId: {
      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // row is not looked up, because findChildViewById searches only beneath rootView and cannot
      // match the root's own id. row and getRoot() are therefore the same object.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FloorplanHeaderBinding((LinearLayout) rootView, iconImageView, row, titleTextView);
    }
    // id here names whichever of icon_image_view or title_text_view was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
