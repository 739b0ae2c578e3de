/*
 * Binds the include_photo_count_3d_tour_layout resource: a ConstraintLayout root with two badge
 * TextViews, dddTourBadge and photoCountBadge. inflate produces the tree and calls bind. bind
 * finds dddTourBadge before photoCountBadge and throws at the first missing id, naming it.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;

public final class IncludePhotoCount3dTourLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dddTourBadge;

  @NonNull
  public final TextView photoCountBadge;

  private IncludePhotoCount3dTourLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dddTourBadge, @NonNull TextView photoCountBadge) {
    this.rootView = rootView;
    this.dddTourBadge = dddTourBadge;
    this.photoCountBadge = photoCountBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePhotoCount3dTourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePhotoCount3dTourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the root joins parent through the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_photo_count_3d_tour_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePhotoCount3dTourLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ddd_tour_badge;
      TextView dddTourBadge = ViewBindings.findChildViewById(rootView, id);
      if (dddTourBadge == null) {
        break missingId;
      }

      id = R.id.photo_count_badge;
      TextView photoCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (photoCountBadge == null) {
        break missingId;
      }

      return new IncludePhotoCount3dTourLayoutBinding((ConstraintLayout) rootView, dddTourBadge,
          photoCountBadge);
    }
    // getResourceName turns the failing int id into its package:type/name form for the message, so
    // a missing photo badge reports the photo_count_badge entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
