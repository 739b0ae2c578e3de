/*
 * Binds a FloorPlanLayout root to ten required descendants, among them a list, a scroll view, a
 * toolbar and an animator, so callers reach them through final fields instead of repeated lookups.
 * bind resolves each id in turn and keeps the id of the current lookup so the first failure can be
 * reported by resource name. It builds the binding only when all ten are present, and getRoot
 * returns the same root that was passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.common.ExitNavigationToolbar;
import com.symevia.ui.floorplan.FloorPlanLayout;

public final class FloorPlanBinding implements ViewBinding {
  @NonNull
  private final FloorPlanLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound to the id floor_plan_title; subtitleView is likewise bound to floor_plan_subtitle.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Bound to the view whose id is loading_layout, typed here only as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ExitNavigationToolbar toolbar;

  @NonNull
  public final BetterViewAnimator animator;

  /**
   * Takes every view already resolved; the parameter order matches the order of lookups in bind.
   */
  private FloorPlanBinding(@NonNull FloorPlanLayout rootView, @NonNull Button actionButton,
      @NonNull FrameLayout contentFrame, @NonNull ScrollView scrollView,
      @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout overlayLayout,
      @NonNull RecyclerView listView, @NonNull ExitNavigationToolbar toolbar,
      @NonNull BetterViewAnimator animator) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.contentLayout = contentLayout;
    this.overlayLayout = overlayLayout;
    this.listView = listView;
    this.toolbar = toolbar;
    this.animator = animator;
  }

  @Override
  @NonNull
  public FloorPlanLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorPlanBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first null, so if both scroll_view and
    // list_view are missing, only scroll_view is named.
    missingId: {
      id = R.id.action_button;
      // Each lookup result is assigned to a declared type, so a view with this id but of another
      // class fails with ClassCastException, not with the missing-view message.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.floor_plan_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.floor_plan_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ExitNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.animator;
      BetterViewAnimator animator = ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      // The root is cast to FloorPlanLayout last; passing any other root type throws
      // ClassCastException even when every child is present.
      return new FloorPlanBinding((FloorPlanLayout) rootView, actionButton, contentFrame,
          scrollView, titleView, subtitleView, contentLayout, overlayLayout, listView, toolbar,
          animator);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
