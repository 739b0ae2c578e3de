/*
 * Binds the neighborhood-picking screen's view tree to typed fields, so callers reach each widget
 * without repeated lookups. Callers either inflate the layout resource, optionally attaching it to
 * a parent, and hand the new root to bind, or call bind on a tree inflated elsewhere. bind looks
 * up each required child by ID in a fixed order and builds the object only if all are present. The
 * first absent ID ends the lookup with a NullPointerException naming that ID's resource.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.location.NeighborhoodsLayout;
import com.google.android.material.button.MaterialButton;

public final class QuizLocationNeighborhoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final NeighborhoodsLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  /**
   * Wraps the included error subtree in its own binding, so its inner views are reached through
   * that object rather than directly.
   */
  @NonNull
  public final IncludeErrorViewBinding errorView;

  @NonNull
  public final IncludeLoadingViewBinding loadingView;

  /**
   * Holds the same object as rootView: bind assigns the root itself here instead of searching for
   * it, so this is not a distinct child.
   */
  @NonNull
  public final NeighborhoodsLayout locationPager;

  @NonNull
  public final ImageButton locationQueryClear;

  @NonNull
  public final CardView locationSearchBar;

  @NonNull
  public final EditText locationSearchBarText;

  @NonNull
  public final TextView neighborhoodsEmptyText;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so each field is
   * non-null for the life of the object.
   */
  private QuizLocationNeighborhoodsLayoutBinding(@NonNull NeighborhoodsLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull IncludeErrorViewBinding errorView,
      @NonNull IncludeLoadingViewBinding loadingView, @NonNull NeighborhoodsLayout locationPager,
      @NonNull ImageButton locationQueryClear, @NonNull CardView locationSearchBar,
      @NonNull EditText locationSearchBarText, @NonNull TextView neighborhoodsEmptyText,
      @NonNull MaterialButton nextButton, @NonNull RecyclerView recyclerView,
      @NonNull BackArrowToolbar toolbar, @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.locationPager = locationPager;
    this.locationQueryClear = locationQueryClear;
    this.locationSearchBar = locationSearchBar;
    this.locationSearchBarText = locationSearchBarText;
    this.neighborhoodsEmptyText = neighborhoodsEmptyText;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public NeighborhoodsLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's declared layout parameters have no parent to be
   * resolved against and the result stays detached.
   */
  @NonNull
  public static QuizLocationNeighborhoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLocationNeighborhoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters suited to it, while false stops the inflater
    // from attaching it. Attaching is done below only when requested, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.quiz_location_neighborhoods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLocationNeighborhoodsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is set before
    // each search, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      IncludeErrorViewBinding binding_errorView = IncludeErrorViewBinding.bind(errorView);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      IncludeLoadingViewBinding binding_loadingView = IncludeLoadingViewBinding.bind(loadingView);

      // findChildViewById searches only below the root, so the pager, which is the root itself, is
      // taken by casting. A root of another type throws ClassCastException here, after the first
      // three lookups have passed.
      NeighborhoodsLayout locationPager = (NeighborhoodsLayout) rootView;

      id = R.id.location_query_clear;
      ImageButton locationQueryClear = ViewBindings.findChildViewById(rootView, id);
      if (locationQueryClear == null) {
        break missingId;
      }

      id = R.id.location_search_bar;
      CardView locationSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchBar == null) {
        break missingId;
      }

      id = R.id.location_search_bar_text;
      EditText locationSearchBarText = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchBarText == null) {
        break missingId;
      }

      id = R.id.neighborhoods_empty_text;
      TextView neighborhoodsEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodsEmptyText == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      return new QuizLocationNeighborhoodsLayoutBinding((NeighborhoodsLayout) rootView, contentView,
          binding_errorView, binding_loadingView, locationPager, locationQueryClear,
          locationSearchBar, locationSearchBarText, neighborhoodsEmptyText, nextButton, recyclerView,
          toolbar, viewAnimator);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
