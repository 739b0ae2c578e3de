/*
 * Holds typed references to the include_view_3d_tour_and_watch_video_layout views: three TextViews
 * under a ConstraintLayout root. inflate inflates the layout and passes it to bind, which finds
 * ddd_tour_text, pipe and video in that order and constructs the binding only when all three are
 * present.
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

public final class IncludeView3dTourAndWatchVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dddTourText;

  @NonNull
  public final TextView pipe;

  @NonNull
  public final TextView video;

  private IncludeView3dTourAndWatchVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dddTourText, @NonNull TextView pipe, @NonNull TextView video) {
    this.rootView = rootView;
    this.dddTourText = dddTourText;
    this.pipe = pipe;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeView3dTourAndWatchVideoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so XML layout_ attributes on the root are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeView3dTourAndWatchVideoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout params; the explicit addView afterwards
    // handles attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.include_view_3d_tour_and_watch_video_layout, parent,
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeView3dTourAndWatchVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records the child being sought; if pipe is missing, for instance, the break leaves id
    // equal to R.id.pipe for the message below.
    missingId: {
      id = R.id.ddd_tour_text;
      TextView dddTourText = ViewBindings.findChildViewById(rootView, id);
      if (dddTourText == null) {
        break missingId;
      }

      id = R.id.pipe;
      TextView pipe = ViewBindings.findChildViewById(rootView, id);
      if (pipe == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new IncludeView3dTourAndWatchVideoLayoutBinding((ConstraintLayout) rootView,
          dddTourText, pipe, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
