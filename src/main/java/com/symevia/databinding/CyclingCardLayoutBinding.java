/*
 * Binds a cycling card row. bind finds the required child views beneath a CyclingCardLayout root,
 * and for four nested sub-layouts it finds each one's root view and wraps it in that sub-layout's
 * own binding, so callers reach nested views through fields such as errorView and loadingView. The
 * row field is the root itself rather than a looked-up child, so row and getRoot() return the same
 * object. Binding stops at the first absent view and throws, so a returned binding has every field
 * set.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.cycling.card.CyclingCardLayout;
import com.symevia.ui.cycling.card.CyclingCardMapLayout;

public final class CyclingCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CyclingCardLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final CyclingCardPhotoLayoutBinding cyclingCardPhoto;

  @NonNull
  public final IncludeErrorViewBinding errorView;

  @NonNull
  public final CyclingHowItMatchesLayoutBinding howItMatches;

  @NonNull
  public final IncludeLoadingViewBinding loadingView;

  @NonNull
  public final CyclingCardMapLayout map;

  @NonNull
  public final CyclingCardLayout row;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  private CyclingCardLayoutBinding(@NonNull CyclingCardLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull CyclingCardPhotoLayoutBinding cyclingCardPhoto,
      @NonNull IncludeErrorViewBinding errorView,
      @NonNull CyclingHowItMatchesLayoutBinding howItMatches,
      @NonNull IncludeLoadingViewBinding loadingView, @NonNull CyclingCardMapLayout map,
      @NonNull CyclingCardLayout row, @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.cyclingCardPhoto = cyclingCardPhoto;
    this.errorView = errorView;
    this.howItMatches = howItMatches;
    this.loadingView = loadingView;
    this.map = map;
    this.row = row;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public CyclingCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyclingCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyclingCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated CyclingCardLayout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.cycling_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyclingCardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup so the exception below can report the first missing view.
    // For nested layouts, the check here covers only the sub-layout's root, and the nested bind
    // runs right after it.
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cycling_card_photo;
      View cyclingCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cyclingCardPhoto == null) {
        break missingId;
      }
      // The nested bind runs before the later outer lookups. Any exception it throws propagates
      // out of this method in place of the missing-view message below.
      CyclingCardPhotoLayoutBinding binding_cyclingCardPhoto = CyclingCardPhotoLayoutBinding.bind(cyclingCardPhoto);

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      IncludeErrorViewBinding binding_errorView = IncludeErrorViewBinding.bind(errorView);

      id = R.id.how_it_matches;
      View howItMatches = ViewBindings.findChildViewById(rootView, id);
      if (howItMatches == null) {
        break missingId;
      }
      CyclingHowItMatchesLayoutBinding binding_howItMatches = CyclingHowItMatchesLayoutBinding.bind(howItMatches);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      IncludeLoadingViewBinding binding_loadingView = IncludeLoadingViewBinding.bind(loadingView);

      id = R.id.map;
      CyclingCardMapLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The row is the root view itself, so it is cast rather than searched for. A root of another
      // type throws ClassCastException here, before view_animator is checked.
      CyclingCardLayout row = (CyclingCardLayout) rootView;

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and it is the same object already held in row.
      return new CyclingCardLayoutBinding((CyclingCardLayout) rootView, contentView,
          binding_cyclingCardPhoto, binding_errorView, binding_howItMatches, binding_loadingView,
          map, row, viewAnimator);
    }
    // This line is reached only by a break, with id holding the resource of the first absent view,
    // such as R.id.map when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
