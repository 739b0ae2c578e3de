/*
 * View binding for the category map screen. inflate expands the layout, and bind resolves fourteen
 * required children by id into public final fields: the map, its scrim and zoom-out button, the
 * toolbar and header, the error and loading views, a view animator, and the navigation buttons.
 * Lookups stop at the first id not found and throw a NullPointerException naming it, so every
 * field of a binding returned by bind is non-null. The root must be a CategoryMapLayout.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.categorymap.CategoryMapLayout;
import com.symevia.ui.categorymap.ClusterMapView;
import com.symevia.ui.common.BackArrowToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CategoryMapLayoutBinding implements ViewBinding {
  @NonNull
  private final CategoryMapLayout rootView;

  @NonNull
  public final Button backToMatchesButton;

  @NonNull
  public final Button btnRetry;

  /**
   * Typed as ConstraintLayout, like contentView, so a view with this id of another class fails the
   * lookup's cast in bind.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView errorMessage;

  /**
   * Typed as LinearLayout, while the error_message text inside it is bound separately as a
   * TextView.
   */
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final Button goToShortlistButton;

  @NonNull
  public final TextView headerText;

  /**
   * Here the loading view is a plain RelativeLayout, while the apartment preferences binding
   * expects ContentLoadingRelativeLayout for its id of the same name. Each binding casts to its
   * own type.
   */
  @NonNull
  public final RelativeLayout loadingView;

  /**
   * Held as a plain View, so any view class with the map_scrim id satisfies bind.
   */
  @NonNull
  public final View mapScrim;

  @NonNull
  public final ClusterMapView mapView;

  @NonNull
  public final FloatingActionButton mapZoomOutButton;

  @NonNull
  public final BackArrowToolbar toolbar;

  /**
   * Typed as BetterViewAnimator, so the view with this id must be of that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final BetterViewAnimator viewAnimator;

  /**
   * Private, so instances come only from bind after all fourteen children have been found.
   */
  private CategoryMapLayoutBinding(@NonNull CategoryMapLayout rootView,
      @NonNull Button backToMatchesButton, @NonNull Button btnRetry,
      @NonNull ConstraintLayout buttonContainer, @NonNull ConstraintLayout contentView,
      @NonNull TextView errorMessage, @NonNull LinearLayout errorView,
      @NonNull Button goToShortlistButton, @NonNull TextView headerText,
      @NonNull RelativeLayout loadingView, @NonNull View mapScrim, @NonNull ClusterMapView mapView,
      @NonNull FloatingActionButton mapZoomOutButton, @NonNull BackArrowToolbar toolbar,
      @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.backToMatchesButton = backToMatchesButton;
    this.btnRetry = btnRetry;
    this.buttonContainer = buttonContainer;
    this.contentView = contentView;
    this.errorMessage = errorMessage;
    this.errorView = errorView;
    this.goToShortlistButton = goToShortlistButton;
    this.headerText = headerText;
    this.loadingView = loadingView;
    this.mapScrim = mapScrim;
    this.mapView = mapView;
    this.mapZoomOutButton = mapZoomOutButton;
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public CategoryMapLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself for bind. A true attachToParent
    // then needs a non-null parent, because the view is added by hand.
    View root = inflater.inflate(R.layout.category_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on an already-inflated view. findChildViewById searches only the children of
   * rootView, so each id must sit below the root.
   */
  @NonNull
  public static CategoryMapLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, from back_to_matches_button to view_animator, so
      // the first missing id in that order is the one reported.
      id = R.id.back_to_matches_button;
      Button backToMatchesButton = ViewBindings.findChildViewById(rootView, id);
      if (backToMatchesButton == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      // findChildViewById is generic, so a view found with the wrong class throws
      // ClassCastException at this assignment rather than breaking out.
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // error_message is checked just before this, so a layout lacking both reports error_message.
      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.go_to_shortlist_button;
      Button goToShortlistButton = ViewBindings.findChildViewById(rootView, id);
      if (goToShortlistButton == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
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

      // If the scrim is present but the map view is missing, id is R.id.map_view when the block
      // exits, and the zoom-out button, toolbar and animator are never looked up.
      id = R.id.map_view;
      ClusterMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.map_zoom_out_button;
      FloatingActionButton mapZoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomOutButton == null) {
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

      // The cast throws ClassCastException if the root is not a CategoryMapLayout, even after
      // every child was found.
      return new CategoryMapLayoutBinding((CategoryMapLayout) rootView, backToMatchesButton,
          btnRetry, buttonContainer, contentView, errorMessage, errorView, goToShortlistButton,
          headerText, loadingView, mapScrim, mapView, mapZoomOutButton, toolbar, viewAnimator);
    }
    // Reached only through a break, because the block's success path returns. getResourceName
    // turns the int id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the map view reports "Missing required view with ID:
    // com.symevia:id/map_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
