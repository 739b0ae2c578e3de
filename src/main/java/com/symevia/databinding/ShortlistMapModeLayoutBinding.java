/*
 * Gives typed access to the children of the shortlist map-mode screen: a map_view and map_scrim
 * alongside the shortlist items, loading, empty and error views and their buttons. Either inflate
 * overload builds the tree from shortlist_map_mode_layout, optionally adds it to a parent, then
 * hands the root to bind. bind looks up each required child in a fixed order and stops at the
 * first absent one, throwing with that id's resource name. Otherwise it casts the root to
 * ShortlistMapModeLayout and builds the binding. A returned binding therefore has every field
 * non-null.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.shortlist.map.ShortlistMapLayout;
import com.symevia.ui.shortlist.map.ShortlistMapModeLayout;

public final class ShortlistMapModeLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot already typed as ShortlistMapModeLayout, so callers need no
   * cast.
   */
  @NonNull
  private final ShortlistMapModeLayout rootView;

  @NonNull
  public final Button btnGoToMatches;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ScrollView emptyView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final RelativeLayout loadingView;

  /**
   * Typed as plain View, so bind accepts a view of any class under map_scrim.
   */
  @NonNull
  public final View mapScrim;

  /**
   * Bound only if the view under map_view is a ShortlistMapLayout or subclass; bind's typed local
   * enforces this.
   */
  @NonNull
  public final ShortlistMapLayout mapView;

  @NonNull
  public final RecyclerView shortlistItems;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  /**
   * Private so instances come only from bind after every lookup has succeeded.
   */
  private ShortlistMapModeLayoutBinding(@NonNull ShortlistMapModeLayout rootView,
      @NonNull Button btnGoToMatches, @NonNull Button btnRetry, @NonNull FrameLayout contentView,
      @NonNull ScrollView emptyView, @NonNull TextView errorMessage,
      @NonNull LinearLayout errorView, @NonNull RelativeLayout loadingView,
      @NonNull View mapScrim, @NonNull ShortlistMapLayout mapView,
      @NonNull RecyclerView shortlistItems, @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.btnGoToMatches = btnGoToMatches;
    this.btnRetry = btnRetry;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.errorMessage = errorMessage;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.mapScrim = mapScrim;
    this.mapView = mapView;
    this.shortlistItems = shortlistItems;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public ShortlistMapModeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortlistMapModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortlistMapModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so inflate returns the inflated root rather than the parent, which is
    // what bind must receive. Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.shortlist_map_mode_layout, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortlistMapModeLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing id is still known after a break.
    int id;
    // The first null lookup breaks out, so later ids are never checked. If loading_view and
    // map_view are both missing, only loading_view is reported.
    missingId: {
      id = R.id.btn_go_to_matches;
      // The generic result is checked against the local's declared class, so a view of another
      // class under this id throws ClassCastException instead of being treated as missing.
      Button btnGoToMatches = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMatches == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.map_scrim;
      View mapScrim = ViewBindings.findChildViewById(rootView, id);
      if (mapScrim == null) {
        break missingId;
      }

      id = R.id.map_view;
      ShortlistMapLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.shortlist_items;
      RecyclerView shortlistItems = ViewBindings.findChildViewById(rootView, id);
      if (shortlistItems == null) {
        break missingId;
      }

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The cast runs only after all eleven children are found; a root of another class throws
      // ClassCastException here.
      return new ShortlistMapModeLayoutBinding((ShortlistMapModeLayout) rootView, btnGoToMatches,
          btnRetry, contentView, emptyView, errorMessage, errorView, loadingView, mapScrim, mapView,
          shortlistItems, viewAnimator);
    }
    // Only reached by a break, with id set to the failed lookup; the numeric id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
