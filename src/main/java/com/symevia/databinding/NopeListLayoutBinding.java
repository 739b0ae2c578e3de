/*
 * Gives typed access to the views of the nope_list_layout resource: a toolbar, a view animator, a
 * content frame holding a RecyclerView, and included error and loading layouts. inflate builds the
 * tree and calls bind. bind looks up the six ids in a fixed order, wraps the two includes in their
 * own binding classes, and throws with the first missing id's resource name. Otherwise it passes
 * everything to the private constructor.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.nopelist.NopeListLayout;

/**
 * A view binding class for the layout file nope_list_layout.xml.
 * 
 * To access an instance of this class, you should follow one of these approach:
 *  - "Inflate": Call one the static "inflate" methods in this class.
 *  - "Bind" : If you already have a "View" that contains the XML of the binded layout, call the "bind" method.
 */
public final class NopeListLayoutBinding implements ViewBinding {
  /**
   * Typed as NopeListLayout because bind casts the root to that class before storing it.
   */
  private final NopeListLayout rootView;

  public final FrameLayout contentView;

  /**
   * Both included layouts are held as their binding objects, so their children are reached as
   * typed fields rather than through further lookups.
   */
  public final IncludeErrorViewBinding errorView;

  public final IncludeLoadingViewBinding loadingView;

  public final RecyclerView recyclerView;

  public final BackArrowToolbar toolbar;

  public final BetterViewAnimator viewAnimator;

  private NopeListLayoutBinding(NopeListLayout rootView, FrameLayout contentView,
      IncludeErrorViewBinding errorView, IncludeLoadingViewBinding loadingView,
      RecyclerView recyclerView, BackArrowToolbar toolbar, BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public NopeListLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NopeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is added by hand when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static NopeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nope_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NopeListLayoutBinding bind(@NonNull View rootView) {
    // Always set to the id under test, which lets the throw name the view that was not found.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw.
    missingId: {
      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Fetched as a plain View because only the include's root is needed to build
      // IncludeErrorViewBinding on the next line.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Created before the remaining lookups, so it is discarded if a later id turns out to be
      // missing and bind throws.
      IncludeErrorViewBinding binding_errorView = IncludeErrorViewBinding.bind(errorView);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      IncludeLoadingViewBinding binding_loadingView = IncludeLoadingViewBinding.bind(loadingView);

      id = R.id.recycler_view;
      // The generic lookup casts to RecyclerView here, so a different view under recycler_view
      // throws ClassCastException instead of the missing-view error.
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

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a NopeListLayout.
      return new NopeListLayoutBinding((NopeListLayout) rootView, contentView, binding_errorView,
          binding_loadingView, recyclerView, toolbar, viewAnimator);
    }
    // Example: if content_view and error_view are found but loading_view is absent, id is
    // R.id.loading_view, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
