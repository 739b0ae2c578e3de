/*
 * Binds ldp_neighborhood_layout, exposing six child views and the root cast to
 * LdpNeighborhoodLayout: a RecyclerView, three TextViews and two LinearLayouts. Both inflate
 * overloads pass the inflated root to bind. bind requires every id and throws a
 * NullPointerException naming the first one it cannot find. Once built, the fields never change.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.ldp.LdpNeighborhoodLayout;

public final class LdpNeighborhoodLayoutBinding implements ViewBinding {
  @NonNull
  private final LdpNeighborhoodLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView transitScoreNumber;

  @NonNull
  public final LinearLayout transitScoreView;

  @NonNull
  public final TextView transitToggleView;

  @NonNull
  public final TextView walkScoreNumber;

  @NonNull
  public final LinearLayout walkScoreView;

  /**
   * Private, so the only instances come from bind, after all six views were found.
   */
  private LdpNeighborhoodLayoutBinding(@NonNull LdpNeighborhoodLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView transitScoreNumber,
      @NonNull LinearLayout transitScoreView, @NonNull TextView transitToggleView,
      @NonNull TextView walkScoreNumber, @NonNull LinearLayout walkScoreView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.transitScoreNumber = transitScoreNumber;
    this.transitScoreView = transitScoreView;
    this.transitToggleView = transitToggleView;
    this.walkScoreNumber = walkScoreNumber;
    this.walkScoreView = walkScoreView;
  }

  @Override
  @NonNull
  public LdpNeighborhoodLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpNeighborhoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpNeighborhoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root. Passing false makes the inflater return the
    // layout root instead of parent.
    View root = inflater.inflate(R.layout.ldp_neighborhood_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpNeighborhoodLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. For example, if both transit_score_view and walk_score_view are
      // missing, the message names transit_score_view, because the block exits there first.
      id = R.id.recycler_view;
      // Only looked up. bind sets no adapter or layout manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.transit_score_number;
      TextView transitScoreNumber = ViewBindings.findChildViewById(rootView, id);
      if (transitScoreNumber == null) {
        break missingId;
      }

      id = R.id.transit_score_view;
      LinearLayout transitScoreView = ViewBindings.findChildViewById(rootView, id);
      if (transitScoreView == null) {
        break missingId;
      }

      id = R.id.transit_toggle_view;
      TextView transitToggleView = ViewBindings.findChildViewById(rootView, id);
      if (transitToggleView == null) {
        break missingId;
      }

      id = R.id.walk_score_number;
      TextView walkScoreNumber = ViewBindings.findChildViewById(rootView, id);
      if (walkScoreNumber == null) {
        break missingId;
      }

      id = R.id.walk_score_view;
      LinearLayout walkScoreView = ViewBindings.findChildViewById(rootView, id);
      if (walkScoreView == null) {
        break missingId;
      }

      // The cast to LdpNeighborhoodLayout runs last, so a root of another class throws
      // ClassCastException only once every id was found.
      return new LdpNeighborhoodLayoutBinding((LdpNeighborhoodLayout) rootView, recyclerView,
          transitScoreNumber, transitScoreView, transitToggleView, walkScoreNumber, walkScoreView);
    }
    // For example, a missing walk_score_view gives a message ending in ":id/walk_score_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
