/*
 * Binds the photo area of a cycling card. bind looks up three required views beneath a
 * CyclingCardPhotoLayout root, plus the root of a nested badge layout, which it wraps in the
 * badge's own binding. inflate builds the layout and routes through the same bind. The first view
 * found absent stops binding with an exception naming its resource ID.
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
import com.symevia.ui.cycling.card.CyclingCardPhotoLayout;

public final class CyclingCardPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final CyclingCardPhotoLayout rootView;

  @NonNull
  public final TextView galleryRentSpecial;

  @NonNull
  public final SwipeClickImageView photo;

  @NonNull
  public final TextView photoCount;

  @NonNull
  public final IncludePhotoCount3dTourLayoutBinding photoCount3dTourBadge;

  private CyclingCardPhotoLayoutBinding(@NonNull CyclingCardPhotoLayout rootView,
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
  public CyclingCardPhotoLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyclingCardPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyclingCardPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the photo layout's root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cycling_card_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyclingCardPhotoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order. If photo is absent, id remains R.id.photo, and photo_count and
    // the badge are not searched.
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
      // The badge is found as a plain View because it is the root of a nested layout, which is
      // bound separately below.
      View photoCount3dTourBadge = ViewBindings.findChildViewById(rootView, id);
      if (photoCount3dTourBadge == null) {
        break missingId;
      }
      // This nested bind runs only after the badge root is confirmed non-null. Any exception it
      // throws propagates unchanged.
      IncludePhotoCount3dTourLayoutBinding binding_photoCount3dTourBadge = IncludePhotoCount3dTourLayoutBinding.bind(photoCount3dTourBadge);

      // The root cast comes after all lookups, so a root of the wrong type surfaces as
      // ClassCastException only when every child is present.
      return new CyclingCardPhotoLayoutBinding((CyclingCardPhotoLayout) rootView,
          galleryRentSpecial, photo, photoCount, binding_photoCount3dTourBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
