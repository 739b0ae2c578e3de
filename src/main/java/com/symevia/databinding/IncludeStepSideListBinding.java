/*
 * Exposes the include_step_side_list layout as typed fields: a ConstraintLayout root holding two
 * Lottie animations and a LinearLayout. Creation goes through inflate or bind. bind confirms that
 * three descendants exist before the private constructor runs, and otherwise throws
 * NullPointerException with the missing resource name.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.symevia.R;

public final class IncludeStepSideListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView sideList;

  @NonNull
  public final LinearLayout sideListDescription;

  @NonNull
  public final LottieAnimationView sideListLoop;

  /**
   * References the root view, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout stepSideList;

  private IncludeStepSideListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView sideList, @NonNull LinearLayout sideListDescription,
      @NonNull LottieAnimationView sideListLoop, @NonNull ConstraintLayout stepSideList) {
    this.rootView = rootView;
    this.sideList = sideList;
    this.sideListDescription = sideListDescription;
    this.sideListLoop = sideListLoop;
    this.stepSideList = stepSideList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStepSideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStepSideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs layout params here; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.include_step_side_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStepSideListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it holds side_list, side_list_description or
    // side_list_loop, whichever was searched first and not found.
    missingId: {
      id = R.id.side_list;
      LottieAnimationView sideList = ViewBindings.findChildViewById(rootView, id);
      if (sideList == null) {
        break missingId;
      }

      id = R.id.side_list_description;
      LinearLayout sideListDescription = ViewBindings.findChildViewById(rootView, id);
      if (sideListDescription == null) {
        break missingId;
      }

      id = R.id.side_list_loop;
      LottieAnimationView sideListLoop = ViewBindings.findChildViewById(rootView, id);
      if (sideListLoop == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a search, because findChildViewById inspects only
      // descendants; throws ClassCastException if the root is another type.
      ConstraintLayout stepSideList = (ConstraintLayout) rootView;

      return new IncludeStepSideListBinding((ConstraintLayout) rootView, sideList,
          sideListDescription, sideListLoop, stepSideList);
    }
    // Only a break reaches here; the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
