/*
 * Binds the photo gallery screen. inflate builds R.layout.photo_gallery_layout and passes the root
 * to bind, which looks up the call button, the photos RecyclerView and the toolbar by id. A
 * binding is returned only when all three are found. Otherwise bind throws a NullPointerException
 * naming the first missing id, checked in the order call_button, photos, toolbar.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.ExitNavigationToolbar;
import com.symevia.ui.gallery.PhotoGalleryLayout;
import com.google.android.material.button.MaterialButton;

public final class PhotoGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final PhotoGalleryLayout rootView;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final RecyclerView photos;

  @NonNull
  public final ExitNavigationToolbar toolbar;

  private PhotoGalleryLayoutBinding(@NonNull PhotoGalleryLayout rootView,
      @NonNull MaterialButton callButton, @NonNull RecyclerView photos,
      @NonNull ExitNavigationToolbar toolbar) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.photos = photos;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PhotoGalleryLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the gallery layout's root and not parent;
    // attaching happens separately just below.
    View root = inflater.inflate(R.layout.photo_gallery_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.call_button;
      MaterialButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.photos;
      RecyclerView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ExitNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a PhotoGalleryLayout.
      return new PhotoGalleryLayoutBinding((PhotoGalleryLayout) rootView, callButton, photos,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
