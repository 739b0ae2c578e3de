/*
 * Binds the location quiz container, a LocationQuizLayout root with two required children, a
 * ContentLoadingRelativeLayout and a NoSwipeViewPager, to typed fields. inflate creates the layout
 * and delegates to bind, which finds both children or reports the first missing one by resource
 * name.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.ui.common.NoSwipeViewPager;
import com.symevia.ui.quiz.location.LocationQuizLayout;

public final class QuizLocationQuizLayoutBinding implements ViewBinding {
  @NonNull
  private final LocationQuizLayout rootView;

  @NonNull
  public final ContentLoadingRelativeLayout neighborhoodsLoadingOverlay;

  @NonNull
  public final NoSwipeViewPager viewPager;

  private QuizLocationQuizLayoutBinding(@NonNull LocationQuizLayout rootView,
      @NonNull ContentLoadingRelativeLayout neighborhoodsLoadingOverlay,
      @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.neighborhoodsLoadingOverlay = neighborhoodsLoadingOverlay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LocationQuizLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLocationQuizLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLocationQuizLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout parameters.
    // attachToParent set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.quiz_location_quiz_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLocationQuizLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order, so if both children are absent only the overlay's ID appears
    // in the exception.
    missingId: {
      id = R.id.neighborhoods_loading_overlay;
      ContentLoadingRelativeLayout neighborhoodsLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodsLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new QuizLocationQuizLayoutBinding((LocationQuizLayout) rootView,
          neighborhoodsLoadingOverlay, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
