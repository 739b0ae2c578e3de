/*
 * Binds a MainLayout root to its app bar, toolbar, bottom navigation, view animator, three
 * ComposeViews and an included subtree wrapped by ShortlistBinding. bind looks these up one after
 * another and stops at the first missing one with a NullPointerException naming its resource. It
 * casts the root to MainLayout only in the final constructor call. A successfully returned binding
 * therefore always holds all eight non-null handles.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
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
  public final AppBarLayout appBar;

  @NonNull
  public final BetterViewAnimator animator;

  /**
   * Filled from the view with id body. compose comes from compose and composeView from
   * compose_view_3, so these are three different required views.
   */
  @NonNull
  public final ComposeView body;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final ComposeView composeView;

  /**
   * A ShortlistBinding over the subtree with id shortlist_layout, not the raw view.
   */
  @NonNull
  public final ShortlistBinding nav;

  /**
   * Typed as the appcompat Toolbar, so a view with id toolbar of another class fails with
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private MainLayoutBinding(@NonNull MainLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BetterViewAnimator animator, @NonNull ComposeView body,
      @NonNull BottomNavigationView bottomNav, @NonNull ComposeView compose,
      @NonNull ComposeView composeView,
      @NonNull ShortlistBinding nav, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.animator = animator;
    this.body = body;
    this.bottomNav = bottomNav;
    this.compose = compose;
    this.composeView = composeView;
    this.nav = nav;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MainLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // body is searched first, ahead of app_bar_layout. When both are missing, the message names
      // body.
      id = R.id.body;
      ComposeView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.compose;
      ComposeView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      // The raw view is null-checked before ShortlistBinding.bind receives it. Whatever that
      // nested bind throws leaves this method as is, before toolbar and the later ids are checked.
      id = R.id.shortlist_layout;
      View nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }
      ShortlistBinding binding_nav = ShortlistBinding.bind(nav);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.compose_view_3;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.view_animator;
      BetterViewAnimator animator = ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      // The cast sits in the return statement, so a root of the wrong type throws
      // ClassCastException only after every child has been found.
      return new MainLayoutBinding((MainLayout) rootView, appBar, animator, body, bottomNav,
          compose, composeView, binding_nav, toolbar);
    }
    // The id variable still holds the value from the lookup that broke out, and getResourceName
    // turns it into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
