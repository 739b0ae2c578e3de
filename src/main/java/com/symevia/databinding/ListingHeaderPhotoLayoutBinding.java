/*
 * Binds the listing_header_photo_layout layout, rooted at a ListingHeaderPhotoLayout, to typed
 * references for a SwipeClickImageView, two text views and an included layout wrapped in its own
 * binding. The inflate overloads inflate without attaching and call bind. bind looks up the four
 * children in order and throws NullPointerException naming the first one missing.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.SwipeClickImageView;
import com.symevia.ui.listing.common.ListingHeaderPhotoLayout;

public final class ListingHeaderPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ListingHeaderPhotoLayout rootView;

  @NonNull
  public final TextView galleryRentSpecial;

  @NonNull
  public final SwipeClickImageView photo;

  @NonNull
  public final TextView photoCount;

  /**
   * Holds a binding for the included layout rather than the raw view; bind builds it from the view
   * found under photo_count_3d_tour_badge.
   */
  @NonNull
  public final IncludePhotoCount3dTourLayoutBinding photoCount3dTourBadge;

  private ListingHeaderPhotoLayoutBinding(@NonNull ListingHeaderPhotoLayout rootView,
      @NonNull TextView galleryRentSpecial, @NonNull SwipeClickImageView photo,
      @NonNull TextView photoCount,
      @NonNull IncludePhotoCount3dTourLayoutBinding photoCount3dTourBadge) {
    this.rootView = rootView;
    this.galleryRentSpecial = galleryRentSpecial;
    this.photo = photo;
    this.photoCount = photoCount;
    this.photoCount3dTourBadge = photoCount3dTourBadge;
  }

  @Override
  @NonNull
  public ListingHeaderPhotoLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingHeaderPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingHeaderPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here; adding to it happens below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.listing_header_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingHeaderPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order gallery_rent_special, photo, photo_count,
    // photo_count_3d_tour_badge. For example, with photo_count missing, id holds R.id.photo_count
    // at the break and the badge is never searched.
    missingId: {
      id = R.id.gallery_rent_special;
      TextView galleryRentSpecial = ViewBindings.findChildViewById(rootView, id);
      if (galleryRentSpecial == null) {
        break missingId;
      }

      id = R.id.photo;
      SwipeClickImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_count;
      TextView photoCount = ViewBindings.findChildViewById(rootView, id);
      if (photoCount == null) {
        break missingId;
      }

      id = R.id.photo_count_3d_tour_badge;
      View photoCount3dTourBadge = ViewBindings.findChildViewById(rootView, id);
      if (photoCount3dTourBadge == null) {
        break missingId;
      }
      // Runs only after the included view is known to be non-null. An exception from this nested
      // bind propagates directly rather than through the missing-ID message.
      IncludePhotoCount3dTourLayoutBinding binding_photoCount3dTourBadge = IncludePhotoCount3dTourLayoutBinding.bind(photoCount3dTourBadge);

      // The cast throws ClassCastException if the root view is not a ListingHeaderPhotoLayout.
      return new ListingHeaderPhotoLayoutBinding((ListingHeaderPhotoLayout) rootView,
          galleryRentSpecial, photo, photoCount, binding_photoCount3dTourBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
