/*
 * Binds the side_list_layout view tree rooted at a SideListLayout, exposing its scrim, content,
 * empty, list and loading views plus the BetterViewAnimator as final fields. inflate passes the
 * inflated root to bind, which looks up each child in a fixed order inside a labeled block and
 * builds the binding only if all lookups succeed. The loading child is wrapped in its own
 * IncludeLoadingViewBinding, so its inner views are reached through that field.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.sidelist.SideListLayout;

public final class SideListLayoutBinding implements ViewBinding {
  @NonNull
  private final SideListLayout rootView;

  @NonNull
  public final View bottomScrim;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ScrollView emptyView;

  @NonNull
  public final RecyclerView interestsView;

  /**
   * Nested binding around the included loading view, rather than the raw view.
   */
  @NonNull
  public final IncludeLoadingViewBinding loadingView;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  private SideListLayoutBinding(@NonNull SideListLayout rootView, @NonNull View bottomScrim,
      @NonNull ConstraintLayout contentView, @NonNull ScrollView emptyView,
      @NonNull RecyclerView interestsView, @NonNull IncludeLoadingViewBinding loadingView,
      @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.bottomScrim = bottomScrim;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.interestsView = interestsView;
    this.loadingView = loadingView;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public SideListLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideListLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup breaks out it still names the child that
    // was not found.
    int id;
    missingId: {
      id = R.id.bottom_scrim;
      View bottomScrim = ViewBindings.findChildViewById(rootView, id);
      if (bottomScrim == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.interests_view;
      RecyclerView interestsView = ViewBindings.findChildViewById(rootView, id);
      if (interestsView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Created only once the loading view is found; if a later lookup fails, it is discarded
      // along with the other locals.
      IncludeLoadingViewBinding binding_loadingView = IncludeLoadingViewBinding.bind(loadingView);

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root must be a SideListLayout; any other type throws ClassCastException here, even
      // after all children were found.
      return new SideListLayoutBinding((SideListLayout) rootView, bottomScrim, contentView,
          emptyView, interestsView, binding_loadingView, viewAnimator);
    }
    // Example: if interests_view is absent, the earlier lookups succeed, id holds
    // R.id.interests_view, and its resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
