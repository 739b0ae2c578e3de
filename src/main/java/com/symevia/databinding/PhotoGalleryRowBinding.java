/*
 * Binds one gallery row. inflate builds R.layout.photo_gallery_row, and bind looks up the photo
 * image view by id, throwing a NullPointerException with its resource name if it is absent.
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

import com.symevia.R;
import com.symevia.ui.gallery.adapter.PhotoGalleryRow;

public final class PhotoGalleryRowBinding implements ViewBinding {
  @NonNull
  private final PhotoGalleryRow rootView;

  @NonNull
  public final AppCompatImageView photo;

  /**
   * The same object as the root: bind fills it by casting rootView, so row and getRoot() always
   * refer to one view.
   */
  @NonNull
  public final PhotoGalleryRow row;

  private PhotoGalleryRowBinding(@NonNull PhotoGalleryRow rootView,
      @NonNull AppCompatImageView photo, @NonNull PhotoGalleryRow row) {
    this.rootView = rootView;
    this.photo = photo;
    this.row = row;
  }

  @Override
  @NonNull
  public PhotoGalleryRow getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGalleryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_gallery_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // row needs no lookup because it is the root itself. The cast throws ClassCastException if
      // the root is not a PhotoGalleryRow.
      PhotoGalleryRow row = (PhotoGalleryRow) rootView;

      return new PhotoGalleryRowBinding((PhotoGalleryRow) rootView, photo, row);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
