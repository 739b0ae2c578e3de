/*
 * Binds the listing_card_layout layout, rooted at a ListingCardLayout, to typed references for its
 * content container, map, view animator and four included sub-layouts. Included layouts are found
 * as plain views and then wrapped by their own binding classes' bind methods, so callers reach
 * nested children through fields such as errorView and loadingView. The inflate overloads feed
 * bind, which checks each child in a fixed order and throws on the first missing one.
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
import com.symevia.ui.cycling.card.CyclingCardMapLayout;
import com.symevia.ui.listing.card.ListingCardLayout;

public final class ListingCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ListingCardLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Included sub-layouts are held as bindings, not raw views; bind builds each one from the view
   * found under that include's ID.
   */
  @NonNull
  public final CyclingHowItMatchesLayoutBinding cyclingCardHowItMatches;

  @NonNull
  public final CyclingCardPhotoLayoutBinding cyclingCardPhoto;

  @NonNull
  public final IncludeErrorViewBinding errorView;

  @NonNull
  public final IncludeLoadingViewBinding loadingView;

  @NonNull
  public final CyclingCardMapLayout map;

  /**
   * row is the root view itself under a second name, because bind assigns the same cast object to
   * both fields.
   */
  @NonNull
  public final ListingCardLayout row;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  private ListingCardLayoutBinding(@NonNull ListingCardLayout rootView,
      @NonNull ConstraintLayout contentView,
      @NonNull CyclingHowItMatchesLayoutBinding cyclingCardHowItMatches,
      @NonNull CyclingCardPhotoLayoutBinding cyclingCardPhoto,
      @NonNull IncludeErrorViewBinding errorView, @NonNull IncludeLoadingViewBinding loadingView,
      @NonNull CyclingCardMapLayout map, @NonNull ListingCardLayout row,
      @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.cyclingCardHowItMatches = cyclingCardHowItMatches;
    this.cyclingCardPhoto = cyclingCardPhoto;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.map = map;
    this.row = row;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public ListingCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the result is the card's root. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listing_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cycling_card_how_it_matches;
      // This is looked up as a plain View because the next line wraps it in its own binding, and
      // that line runs only after the null check.
      View cyclingCardHowItMatches = ViewBindings.findChildViewById(rootView, id);
      if (cyclingCardHowItMatches == null) {
        break missingId;
      }
      // Nested bind calls run between the remaining lookups, so an exception thrown inside one
      // leaves this method directly instead of going through the missingId path below.
      CyclingHowItMatchesLayoutBinding binding_cyclingCardHowItMatches = CyclingHowItMatchesLayoutBinding.bind(cyclingCardHowItMatches);

      id = R.id.cycling_card_photo;
      View cyclingCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cyclingCardPhoto == null) {
        break missingId;
      }
      CyclingCardPhotoLayoutBinding binding_cyclingCardPhoto = CyclingCardPhotoLayoutBinding.bind(cyclingCardPhoto);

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

      id = R.id.map;
      CyclingCardMapLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // row is taken from the root instead of being looked up, so it can never trigger the
      // missing-view path.
      ListingCardLayout row = (ListingCardLayout) rootView;

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      return new ListingCardLayoutBinding((ListingCardLayout) rootView, contentView,
          binding_cyclingCardHowItMatches, binding_cyclingCardPhoto, binding_errorView,
          binding_loadingView, map, row, viewAnimator);
    }
    // Example: if map and view_animator are both absent, the map lookup runs first, so id holds
    // R.id.map and the message names map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
