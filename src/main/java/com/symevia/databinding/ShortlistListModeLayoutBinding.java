/*
 * Gives typed access to the children of the shortlist list-mode screen, so callers do not look
 * views up by id themselves. Both inflate overloads build the view tree from
 * shortlist_list_mode_layout, optionally add it to a parent, and pass the new root to bind. bind
 * finds each required child by id in a fixed order. It either returns a binding through the
 * private constructor or throws, naming the first id it could not find, so a returned binding
 * never has a null field. The root must be a ShortlistListModeLayout because bind casts it to that
 * type.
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
import com.symevia.ui.shortlist.list.ShortlistListModeLayout;

public final class ShortlistListModeLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose narrowed return type lets callers use the
   * root as a ShortlistListModeLayout without casting.
   */
  @NonNull
  private final ShortlistListModeLayout rootView;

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

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView shortlistItems;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  /**
   * Private so every instance comes from bind, which has already null-checked each argument.
   */
  private ShortlistListModeLayoutBinding(@NonNull ShortlistListModeLayout rootView,
      @NonNull Button btnGoToMatches, @NonNull Button btnRetry, @NonNull FrameLayout contentView,
      @NonNull ScrollView emptyView, @NonNull TextView errorMessage,
      @NonNull LinearLayout errorView, @NonNull RelativeLayout loadingView,
      @NonNull TextView nameText, @NonNull RecyclerView shortlistItems,
      @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.btnGoToMatches = btnGoToMatches;
    this.btnRetry = btnRetry;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.errorMessage = errorMessage;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.nameText = nameText;
    this.shortlistItems = shortlistItems;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public ShortlistListModeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortlistListModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params generated from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortlistListModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params and the call
    // returns the inflated root. Attaching here would make inflate return the parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.shortlist_list_mode_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortlistListModeLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Any lookup returning null breaks out here and skips the rest, so only the first missing id
    // in this order is reported. If both btn_retry and empty_view are absent, the message names
    // btn_retry.
    missingId: {
      id = R.id.btn_go_to_matches;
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

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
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

      // The root is cast only after every child is found, so a root of the wrong class fails here
      // with ClassCastException.
      return new ShortlistListModeLayoutBinding((ShortlistListModeLayout) rootView, btnGoToMatches,
          btnRetry, contentView, emptyView, errorMessage, errorView, loadingView, nameText,
          shortlistItems, viewAnimator);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
