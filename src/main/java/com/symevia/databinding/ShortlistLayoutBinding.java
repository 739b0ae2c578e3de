/*
 * Binds the shortlist_layout resource under a ShortlistLayout root: loading, error and content
 * views, two BetterViewAnimators, a FAB and a confirm overlay. It also holds three nested bindings
 * for included sublayouts (a notification modal and the list and map modes). bind resolves plain
 * views by id and passes each included root to its own binding's bind. A failure at either level
 * ends with an exception, so a returned binding is complete down through its nested bindings.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.shortlist.ShortlistLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * ViewBinding class for layout/shortlist_layout
 */
public final class ShortlistLayoutBinding implements ViewBinding {
  /**
   * The layout root
   */
  @NonNull
  private final ShortlistLayout rootView;

  @NonNull
  public final View confirmOverlay;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final BetterViewAnimator modeAnimator;

  /**
   * Nested binding for the included modal; its views are reached through this object rather than
   * as fields here.
   */
  @NonNull
  public final IncludeInterestNotificationModalBinding notificationModal;

  @NonNull
  public final Button retryShortlistButton;

  @NonNull
  public final FloatingActionButton shortlistFab;

  /**
   * shortlistList and shortlistMap each wrap one included layout through its own binding class.
   */
  @NonNull
  public final ShortlistListModeLayoutBinding shortlistList;

  @NonNull
  public final ShortlistMapModeLayoutBinding shortlistMap;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  private ShortlistLayoutBinding(@NonNull ShortlistLayout rootView,
      @NonNull View confirmOverlay, @NonNull FrameLayout contentView,
      @NonNull TextView errorMessage, @NonNull LinearLayout errorView,
      @NonNull RelativeLayout loadingView, @NonNull BetterViewAnimator modeAnimator,
      @NonNull IncludeInterestNotificationModalBinding notificationModal,
      @NonNull Button retryShortlistButton, @NonNull FloatingActionButton shortlistFab,
      @NonNull ShortlistListModeLayoutBinding shortlistList,
      @NonNull ShortlistMapModeLayoutBinding shortlistMap,
      @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.confirmOverlay = confirmOverlay;
    this.contentView = contentView;
    this.errorMessage = errorMessage;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.modeAnimator = modeAnimator;
    this.notificationModal = notificationModal;
    this.retryShortlistButton = retryShortlistButton;
    this.shortlistFab = shortlistFab;
    this.shortlistList = shortlistList;
    this.shortlistMap = shortlistMap;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public ShortlistLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done below and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shortlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortlistLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing plain view or included root breaks out with id set to it, and the throw after the
    // block names it.
    missingId: {
      id = R.id.confirm_overlay;
      View confirmOverlay = ViewBindings.findChildViewById(rootView, id);
      if (confirmOverlay == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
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

      id = R.id.mode_animator;
      BetterViewAnimator modeAnimator = ViewBindings.findChildViewById(rootView, id);
      if (modeAnimator == null) {
        break missingId;
      }

      id = R.id.notification_modal;
      // Only the included root is checked here; whether its inner views exist is checked by the
      // nested bind below.
      View notificationModal = ViewBindings.findChildViewById(rootView, id);
      if (notificationModal == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a missing view inside the modal
      // throws that binding's own exception and pre-empts any top-level view missing further down.
      IncludeInterestNotificationModalBinding binding_notificationModal = IncludeInterestNotificationModalBinding.bind(notificationModal);

      id = R.id.retry_shortlist_button;
      Button retryShortlistButton = ViewBindings.findChildViewById(rootView, id);
      if (retryShortlistButton == null) {
        break missingId;
      }

      id = R.id.shortlist_fab;
      FloatingActionButton shortlistFab = ViewBindings.findChildViewById(rootView, id);
      if (shortlistFab == null) {
        break missingId;
      }

      id = R.id.shortlist_list;
      View shortlistList = ViewBindings.findChildViewById(rootView, id);
      if (shortlistList == null) {
        break missingId;
      }
      // Same as the modal: a failure inside the list-mode layout surfaces from its own bind and
      // stops this one.
      ShortlistListModeLayoutBinding binding_shortlistList = ShortlistListModeLayoutBinding.bind(shortlistList);

      id = R.id.shortlist_map;
      View shortlistMap = ViewBindings.findChildViewById(rootView, id);
      if (shortlistMap == null) {
        break missingId;
      }
      // The map-mode layout is bound at this point, so its failures are raised before
      // view_animator is looked up.
      ShortlistMapModeLayoutBinding binding_shortlistMap = ShortlistMapModeLayoutBinding.bind(shortlistMap);

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the raw included views; the root cast
      // runs only after every lookup and nested bind has succeeded.
      return new ShortlistLayoutBinding((ShortlistLayout) rootView, confirmOverlay, contentView,
          errorMessage, errorView, loadingView, modeAnimator, binding_notificationModal,
          retryShortlistButton, shortlistFab, binding_shortlistList, binding_shortlistMap,
          viewAnimator);
    }
    // Reports only top-level failures; nested failures are thrown earlier by the nested bind
    // calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
