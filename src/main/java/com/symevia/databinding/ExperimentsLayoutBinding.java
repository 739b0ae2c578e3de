/*
 * Ties the experiments screen layout, rooted at an ExperimentsLayout, to typed references for its
 * toolbar, view animator, loading, error and content views, retry button and RecyclerView. inflate
 * builds the view tree without attaching it, optionally adds it to the parent, then calls bind.
 * bind looks up each child by id in a fixed order and stops at the first one that is absent. A
 * binding is built only when all eight children are found, so every public field is non-null once
 * the constructor has run.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.experiments.ExperimentsLayout;

public final class ExperimentsLayoutBinding implements ViewBinding {
  @NonNull
  private final ExperimentsLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final RecyclerView experimentsView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  private ExperimentsLayoutBinding(@NonNull ExperimentsLayout rootView, @NonNull Button btnRetry,
      @NonNull FrameLayout contentView, @NonNull TextView errorMessage,
      @NonNull LinearLayout errorView, @NonNull RecyclerView experimentsView,
      @NonNull RelativeLayout loadingView, @NonNull BackArrowToolbar toolbar,
      @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.contentView = contentView;
    this.errorMessage = errorMessage;
    this.errorView = errorView;
    this.experimentsView = experimentsView;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public ExperimentsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperimentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperimentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which is the view bind needs. The parent is still used to generate layout params.
    View root = inflater.inflate(R.layout.experiments_layout, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperimentsLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view not
    // found, and reaching the return skips the throw. For example, if btn_retry exists but
    // content_view does not, the block is left with id equal to R.id.content_view, and the six
    // later ids are never searched.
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

      id = R.id.experiments_view;
      RecyclerView experimentsView = ViewBindings.findChildViewById(rootView, id);
      if (experimentsView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      // The cast assumes the root is an ExperimentsLayout. Binding another view that happens to
      // contain these ids passes every lookup but fails here with ClassCastException.
      return new ExperimentsLayoutBinding((ExperimentsLayout) rootView, btnRetry, contentView,
          errorMessage, errorView, experimentsView, loadingView, toolbar, viewAnimator);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like "id/content_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
