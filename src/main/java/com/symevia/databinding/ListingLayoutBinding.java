/*
 * Binds the views of the listing_layout resource to typed, non-null fields of one holder object.
 * Either inflate overload inflates the layout and hands the new root to bind. bind looks up each
 * required child by ID, wraps the included sub-layouts in their own binding classes, and builds
 * the holder only when every lookup succeeds. A failed lookup ends binding with a
 * NullPointerException naming the missing ID, so callers never receive a partly filled holder.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.common.NoSwipeViewPager;
import com.symevia.ui.listing.ListingLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; every field is final, so the references stay fixed for the binding's lifetime.
 */
public final class ListingLayoutBinding implements ViewBinding {
  @NonNull
  private final ListingLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final NestedScrollView contentView;

  /**
   * Holds the nested binding for the included error layout rather than the included view itself,
   * and the same holds for includeListingHeader and loadingView; the view is reached through the
   * nested binding's getRoot.
   */
  @NonNull
  public final IncludeErrorViewBinding errorView;

  @NonNull
  public final IncludeListingHeaderBinding includeListingHeader;

  @NonNull
  public final IncludeLoadingViewBinding loadingView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  @NonNull
  public final NoSwipeViewPager viewPager;

  private ListingLayoutBinding(@NonNull ListingLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull NestedScrollView contentView, @NonNull IncludeErrorViewBinding errorView,
      @NonNull IncludeListingHeaderBinding includeListingHeader,
      @NonNull IncludeLoadingViewBinding loadingView, @NonNull TabLayout tabLayout,
      @NonNull BackArrowToolbar toolbar, @NonNull BetterViewAnimator viewAnimator,
      @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentView = contentView;
    this.errorView = errorView;
    this.includeListingHeader = includeListingHeader;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ListingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root itself,
    // while a non-null parent still supplies layout parameters; attaching happens separately
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.listing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingLayoutBinding bind(@NonNull View rootView) {
    // Each step stores the ID before searching, so when a lookup returns null and breaks out of
    // the labeled block, id still names the missing view for the error message.
    int id;
    // Lookups run in alphabetical order of the field names and stop at the first miss; if both the
    // tab layout and the toolbar were absent, only tab_layout would be reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // An included layout is looked up as a plain View by the include's ID and then passed to its
      // own binding's bind, which maps the views inside it.
      IncludeErrorViewBinding binding_errorView = IncludeErrorViewBinding.bind(errorView);

      id = R.id.include_listing_header;
      View includeListingHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeListingHeader == null) {
        break missingId;
      }
      IncludeListingHeaderBinding binding_includeListingHeader = IncludeListingHeaderBinding.bind(includeListingHeader);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      IncludeLoadingViewBinding binding_loadingView = IncludeLoadingViewBinding.bind(loadingView);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.view_pager;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ListingLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ListingLayoutBinding((ListingLayout) rootView, appBarLayout,
          collapsingToolbarLayout, contentView, binding_errorView, binding_includeListingHeader,
          binding_loadingView, tabLayout, toolbar, viewAnimator, viewPager);
    }
    // getResourceName returns "package:type/entry", e.g. "com.symevia:id/tab_layout" when
    // the tab layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
