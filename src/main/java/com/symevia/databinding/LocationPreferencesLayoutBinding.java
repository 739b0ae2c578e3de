/*
 * Binds the location preferences screen layout, whose root is a LocationPreferencesLayout, to its
 * toolbar, list, content container, view animator and the included loading and error layouts.
 * inflate builds the tree and passes its root to bind. bind checks each required child by id,
 * wraps the two includes in their own bindings, and returns only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.profile.location.LocationPreferencesLayout;

public final class LocationPreferencesLayoutBinding implements ViewBinding {
  @NonNull
  private final LocationPreferencesLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  /**
   * Binding of the included error layout, not a raw view; its children are reached through this
   * object, and loadingView works the same way.
   */
  @NonNull
  public final IncludeErrorViewBinding errorView;

  @NonNull
  public final IncludeLoadingViewBinding loadingView;

  /**
   * bind sets this to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LocationPreferencesLayout locationPager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  private LocationPreferencesLayoutBinding(@NonNull LocationPreferencesLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull IncludeErrorViewBinding errorView,
      @NonNull IncludeLoadingViewBinding loadingView,
      @NonNull LocationPreferencesLayout locationPager, @NonNull RecyclerView recyclerView,
      @NonNull BackArrowToolbar toolbar, @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.locationPager = locationPager;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public LocationPreferencesLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params while leaving it detached, so bind
    // gets the layout root and not the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.location_preferences_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPreferencesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, so a missing view inside it
      // throws from IncludeErrorViewBinding.bind before the lookups below run.
      IncludeErrorViewBinding binding_errorView = IncludeErrorViewBinding.bind(errorView);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      IncludeLoadingViewBinding binding_loadingView = IncludeLoadingViewBinding.bind(loadingView);

      // Cast instead of looked up, because the root is this view; no null check is needed, and a
      // root of another class throws ClassCastException.
      LocationPreferencesLayout locationPager = (LocationPreferencesLayout) rootView;

      id = R.id.recycler_view;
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
      // The generic lookup is cast to BetterViewAnimator at this assignment, so a view with this
      // id but of another class throws ClassCastException.
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      return new LocationPreferencesLayoutBinding((LocationPreferencesLayout) rootView, contentView,
          binding_errorView, binding_loadingView, locationPager, recyclerView, toolbar,
          viewAnimator);
    }
    // Reached only through a break; for example, with no recycler_view in the tree, the message
    // ends in the package name followed by :id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
