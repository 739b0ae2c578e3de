/*
 * Binds the floorplan screen, rooted at a FloorplanLayout, to its ExitNavigationToolbar, view
 * animator, loading, error, empty and content views, their text views, the retry button and a
 * RecyclerView. inflate creates the tree detached, optionally attaches it and passes it to bind.
 * bind resolves ten children by id in a fixed order and either returns a binding holding all of
 * them or throws on the first missing one. The fields are final, so the references stay fixed for
 * the binding's life and always point into the tree that was passed to bind.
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
import com.symevia.ui.common.ExitNavigationToolbar;
import com.symevia.ui.floorplan.FloorplanLayout;

public final class FloorplanLayoutBinding implements ViewBinding {
  @NonNull
  private final FloorplanLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final FrameLayout contentView;

  /**
   * Typed as ScrollView, so the view under empty_view must be a ScrollView or its subclass, or the
   * lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final ScrollView emptyView;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ExitNavigationToolbar toolbar;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  private FloorplanLayoutBinding(@NonNull FloorplanLayout rootView, @NonNull Button btnRetry,
      @NonNull FrameLayout contentView, @NonNull ScrollView emptyView,
      @NonNull TextView emptyViewText, @NonNull TextView errorMessage,
      @NonNull LinearLayout errorView, @NonNull RelativeLayout loadingView,
      @NonNull RecyclerView recyclerView, @NonNull ExitNavigationToolbar toolbar,
      @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.emptyViewText = emptyViewText;
    this.errorMessage = errorMessage;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public FloorplanLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorplanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloorplanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so inflate returns the FloorplanLayout root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.floorplan_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorplanLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The search order is btn_retry, content_view, empty_view, empty_view_text, error_message,
    // error_view, loading_view, recycler_view, toolbar, view_animator. If only recycler_view is
    // absent, seven lookups succeed and the eighth breaks with id equal to R.id.recycler_view.
    // toolbar and view_animator are then never searched.
    missingId: {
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

      // empty_view_text is searched from rootView, not from emptyView, so it is found wherever it
      // sits under the root.
      id = R.id.empty_view_text;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById returns whatever type the assignment asks for. A widget under this id
      // that is not an ExitNavigationToolbar throws ClassCastException here instead of breaking
      // out with a message.
      ExitNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed. The root must be a FloorplanLayout or the cast
      // fails.
      return new FloorplanLayoutBinding((FloorplanLayout) rootView, btnRetry, contentView,
          emptyView, emptyViewText, errorMessage, errorView, loadingView, recyclerView, toolbar,
          viewAnimator);
    }
    // Only a null lookup leads here, and the message names the id of that lookup, for example one
    // ending in "id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
