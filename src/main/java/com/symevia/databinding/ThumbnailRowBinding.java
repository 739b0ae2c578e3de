/*
 * Binds the thumbnail_row layout rooted at a ThumbnailRow, holding an AspectRatioImageView for the
 * photo and an image view for the selection border. bind finds both children by id and exposes the
 * root as both getRoot() and row. It throws an exception naming the first id whose lookup returned
 * null.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.AspectRatioImageView;

import com.symevia.R;
import com.symevia.ui.photos.ThumbnailRow;

public final class ThumbnailRowBinding implements ViewBinding {
  @NonNull
  private final ThumbnailRow rootView;

  @NonNull
  public final AspectRatioImageView photo;

  /**
   * Same object as the root, set from the cast in bind.
   */
  @NonNull
  public final ThumbnailRow row;

  @NonNull
  public final AppCompatImageView selectionBorder;

  private ThumbnailRowBinding(@NonNull ThumbnailRow rootView, @NonNull AspectRatioImageView photo,
      @NonNull ThumbnailRow row, @NonNull AppCompatImageView selectionBorder) {
    this.rootView = rootView;
    this.photo = photo;
    this.row = row;
    this.selectionBorder = selectionBorder;
  }

  @Override
  @NonNull
  public ThumbnailRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row itself; attaching then happens through addView, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.thumbnail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo;
      AspectRatioImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Cast between the two lookups, so a wrong root type throws ClassCastException before
      // selection_border is searched.
      ThumbnailRow row = (ThumbnailRow) rootView;

      id = R.id.selection_border;
      AppCompatImageView selectionBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectionBorder == null) {
        break missingId;
      }

      return new ThumbnailRowBinding((ThumbnailRow) rootView, photo, row, selectionBorder);
    }
    // For example, if photo is found but selection_border is not, id is R.id.selection_border here
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
