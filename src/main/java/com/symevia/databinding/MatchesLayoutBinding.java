/*
 * Gives typed access to the views of the matches_layout resource so callers don't repeat id
 * lookups. The inflate overloads turn the resource into a view tree and pass its root to bind.
 * bind looks up thirteen required children by id in a fixed order. If one is absent it throws with
 * the name of that id; otherwise it hands every view to the private constructor. All fields are
 * final and set once, so a binding always reflects the tree it was built from.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.matches.MatchesLayout;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the layout file matches_layout.xml.
 * 
 * To access an instance of this class, you should follow one of these approach:
 *  - "Inflate": Call one the static "inflate" methods in this class.
 *  - "Bind" : If you already have a "View" that contains the XML of the binded layout, call the "bind" method.
 */
public final class MatchesLayoutBinding implements ViewBinding {
  /**
   * Typed as MatchesLayout because bind casts the given root to that class; getRoot returns this
   * same object.
   */
  private final MatchesLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching id, for example btnRetry
   * under R.id.btn_retry and viewAnimator under R.id.view_animator.
   */
  public final Button btnRetry;

  public final ComposeView categoriesView;

  public final FrameLayout contentView;

  public final TextView emptyStateHint;

  public final TextView emptyStateTitle;

  public final ScrollView emptyView;

  public final TextView errorMessage;

  public final LinearLayout errorView;

  public final RelativeLayout loadingView;

  public final MaterialButton updateAmenitiesButton;

  public final MaterialButton updateLocationButton;

  public final MaterialButton updatePriceButton;

  public final BetterViewAnimator viewAnimator;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private MatchesLayoutBinding(MatchesLayout rootView, Button btnRetry, ComposeView categoriesView,
      FrameLayout contentView, TextView emptyStateHint, TextView emptyStateTitle,
      ScrollView emptyView, TextView errorMessage, LinearLayout errorView,
      RelativeLayout loadingView, MaterialButton updateAmenitiesButton,
      MaterialButton updateLocationButton, MaterialButton updatePriceButton,
      BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.categoriesView = categoriesView;
    this.contentView = contentView;
    this.emptyStateHint = emptyStateHint;
    this.emptyStateTitle = emptyStateTitle;
    this.emptyView = emptyView;
    this.errorMessage = errorMessage;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.updateAmenitiesButton = updateAmenitiesButton;
    this.updateLocationButton = updateLocationButton;
    this.updatePriceButton = updatePriceButton;
    this.viewAnimator = viewAnimator;
  }

  /**
   * Satisfies ViewBinding by returning the stored root rather than looking anything up again.
   */
  @Override
  @NonNull
  public MatchesLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static MatchesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attach set to false, so it only supplies layout params.
   * The root is then added by hand when attachToParent is true, which requires parent to be
   * non-null or addView fails.
   */
  @NonNull
  public static MatchesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.matches_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchesLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that could not be
    // found.
    int id;
    // Every break out of this labeled block skips the return and lands on the throw below it.
    missingId: {
      id = R.id.btn_retry;
      // findChildViewById is generic, so the declared type of the local decides the cast. A view
      // of another class under this id throws ClassCastException here rather than yielding null.
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.categories_view;
      ComposeView categoriesView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesView == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_state_hint;
      TextView emptyStateHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateHint == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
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

      id = R.id.update_amenities_button;
      MaterialButton updateAmenitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (updateAmenitiesButton == null) {
        break missingId;
      }

      id = R.id.update_location_button;
      MaterialButton updateLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (updateLocationButton == null) {
        break missingId;
      }

      id = R.id.update_price_button;
      MaterialButton updatePriceButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePriceButton == null) {
        break missingId;
      }

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast still throws ClassCastException
      // if the root is not a MatchesLayout.
      return new MatchesLayoutBinding((MatchesLayout) rootView, btnRetry, categoriesView,
          contentView, emptyStateHint, emptyStateTitle, emptyView, errorMessage, errorView,
          loadingView, updateAmenitiesButton, updateLocationButton, updatePriceButton, viewAnimator);
    }
    // Example: if btn_retry is found but categories_view is not, id equals R.id.categories_view,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
