/*
 * Binds the neighborhood_preferences_layout resource to a loading overlay and a nested binding for
 * an included neighborhoods layout. inflate builds the tree and calls bind. bind checks both ids
 * in order, wraps the include's root in its own binding class, and throws with the resource name
 * of the first id it cannot find.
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
import com.symevia.ui.profile.location.NeighborhoodPreferencesLayout;

/**
 * A view binding class for the layout file neighborhood_preferences_layout.xml.
 * 
 * To access an instance of this class, you should follow one of these approach:
 *  - "Inflate": Call one the static "inflate" methods in this class.
 *  - "Bind" : If you already have a "View" that contains the XML of the binded layout, call the "bind" method.
 */
public final class NeighborhoodPreferencesLayoutBinding implements ViewBinding {
  private final NeighborhoodPreferencesLayout rootView;

  public final ContentLoadingRelativeLayout loadingOverlay;

  /**
   * The included layout, exposed through its own binding so callers reach its children as typed
   * fields.
   */
  public final QuizLocationNeighborhoodsLayoutBinding neighborhoodsLayout;

  private NeighborhoodPreferencesLayoutBinding(NeighborhoodPreferencesLayout rootView,
      ContentLoadingRelativeLayout loadingOverlay,
      QuizLocationNeighborhoodsLayoutBinding neighborhoodsLayout) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
    this.neighborhoodsLayout = neighborhoodsLayout;
  }

  @Override
  @NonNull
  public NeighborhoodPreferencesLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighborhoodPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborhoodPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.neighborhood_preferences_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborhoodPreferencesLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the throw after the block reports the view that was missing.
    int id;
    missingId: {
      id = R.id.loading_overlay;
      ContentLoadingRelativeLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.neighborhoods_layout;
      // Found as a plain View since only the include's root is passed on to the nested bind.
      View neighborhoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodsLayout == null) {
        break missingId;
      }
      // Runs only after a non-null root has been found, so the nested bind is never handed null.
      QuizLocationNeighborhoodsLayoutBinding binding_neighborhoodsLayout = QuizLocationNeighborhoodsLayoutBinding.bind(neighborhoodsLayout);

      // The cast requires the inflated root to be a NeighborhoodPreferencesLayout, or it throws
      // ClassCastException.
      return new NeighborhoodPreferencesLayoutBinding((NeighborhoodPreferencesLayout) rootView,
          loadingOverlay, binding_neighborhoodsLayout);
    }
    // Example: if loading_overlay is found but neighborhoods_layout is not, id is
    // R.id.neighborhoods_layout, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
