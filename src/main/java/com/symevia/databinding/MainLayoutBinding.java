/*
 * Binds the views of main_layout to a MainLayout root: app bar, toolbar, logo, bottom navigation
 * and a view animator. It also binds three included sub-layouts, each wrapped in its own binding:
 * a feedback modal, the matches layout and the shortlist layout. Both inflate overloads end in
 * bind, which resolves each ID in a fixed order. bind either returns a binding with every field
 * set or throws, naming the first missing ID.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.main.MainLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainLayoutBinding implements ViewBinding {
  @NonNull
  private final MainLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * feedbackModal, matchesLayout and shortlistLayout hold bindings of included layouts rather than
   * views; each is built from the view found under its ID in bind.
   */
  @NonNull
  public final IncludeFeedbackModalBinding feedbackModal;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MatchesLayoutBinding matchesLayout;

  @NonNull
  public final ShortlistLayoutBinding shortlistLayout;

  /**
   * A plain Toolbar, unlike the BackArrowToolbar that login_layout and map_layout bind under the
   * same toolbar ID.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  private MainLayoutBinding(@NonNull MainLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull IncludeFeedbackModalBinding feedbackModal, @NonNull AppCompatImageView logo,
      @NonNull MatchesLayoutBinding matchesLayout,
      @NonNull ShortlistLayoutBinding shortlistLayout, @NonNull Toolbar toolbar,
      @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.feedbackModal = feedbackModal;
    this.logo = logo;
    this.matchesLayout = matchesLayout;
    this.shortlistLayout = shortlistLayout;
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public MainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true; a null parent
   * with attachToParent true makes addView throw.
   */
  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, which is the missing one whenever a break leaves the block below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.feedback_modal;
      // Null is checked on the plain View before the nested bind, so a missing include is reported
      // by this method under its own ID.
      View feedbackModal = ViewBindings.findChildViewById(rootView, id);
      if (feedbackModal == null) {
        break missingId;
      }
      IncludeFeedbackModalBinding binding_feedbackModal = IncludeFeedbackModalBinding.bind(feedbackModal);

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.matches_layout;
      View matchesLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchesLayout == null) {
        break missingId;
      }
      MatchesLayoutBinding binding_matchesLayout = MatchesLayoutBinding.bind(matchesLayout);

      id = R.id.shortlist_layout;
      View shortlistLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortlistLayout == null) {
        break missingId;
      }
      ShortlistLayoutBinding binding_shortlistLayout = ShortlistLayoutBinding.bind(shortlistLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a MainLayout but has
      // all IDs present throws ClassCastException here.
      return new MainLayoutBinding((MainLayout) rootView, appBarLayout, bottomNavigation,
          binding_feedbackModal, logo, binding_matchesLayout, binding_shortlistLayout, toolbar,
          viewAnimator);
    }
    // Builds the message from the resource name of the failed ID, for example one ending in
    // id/logo when the logo lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
