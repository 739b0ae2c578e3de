/*
 * Binds the shortlist's map mode, rooted at a ShortlistMapModeLayout, to eleven required children:
 * a ShortlistMapLayout, an empty-state view, a ComposeView and a view animator, alongside the
 * filter and sort buttons, header, filter bar, toolbar layout, content frame and scroll view.
 * ShortlistBinding hands it the child found under its mapMode id. bind resolves the ids in order
 * and stops at the first absent one, raising a NullPointerException that names it, so the returned
 * binding has every field set.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.shortlist.map.ShortlistMapLayout;
import com.symevia.ui.shortlist.map.ShortlistMapModeLayout;

/**
 * View binding for the shortlist's map mode.
 */
public final class ShortlistMapModeBinding implements ViewBinding {
  @NonNull
  private final ShortlistMapModeLayout root;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final Button sortButton;

  /**
   * Found under mapComposeView, distinct from the composeView id used by list mode.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Typed only as View and found under mapEmptyState, so any view type with that id is accepted.
   */
  @NonNull
  public final View emptyState;

  /**
   * The generic lookup casts on assignment, so the view under mapLayout must be a
   * ShortlistMapLayout or a ClassCastException is thrown.
   */
  @NonNull
  public final ShortlistMapLayout mapLayout;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  private ShortlistMapModeBinding(@NonNull ShortlistMapModeLayout rootView,
      @NonNull Button filterButton, @NonNull Button sortButton,
      @NonNull ComposeView composeView, @NonNull FrameLayout contentFrame,
      @NonNull ScrollView scrollView, @NonNull TextView headerText,
      @NonNull LinearLayout filterBar, @NonNull RelativeLayout toolbarLayout,
      @NonNull View emptyState, @NonNull ShortlistMapLayout mapLayout,
      @NonNull BetterViewAnimator viewAnimator) {
    this.root = rootView;
    this.filterButton = filterButton;
    this.sortButton = sortButton;
    this.composeView = composeView;
    this.contentFrame = contentFrame;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.filterBar = filterBar;
    this.toolbarLayout = toolbarLayout;
    this.emptyState = emptyState;
    this.mapLayout = mapLayout;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public ShortlistMapModeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShortlistMapModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // filterButton and sortButton share their ids with list mode; each lookup searches only this
      // mode's subtree, so the list mode's buttons never satisfy it.
      id = R.id.filterButton;
      Button filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.sortButton;
      Button sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.mapComposeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.filterBar;
      LinearLayout filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.mapEmptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      ShortlistMapLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.viewAnimator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root cast is the last check and
      // fails with ClassCastException for a root of another type.
      return new ShortlistMapModeBinding((ShortlistMapModeLayout) rootView, filterButton,
          sortButton, composeView, contentFrame, scrollView, headerText, filterBar, toolbarLayout,
          emptyState, mapLayout, viewAnimator);
    }
    // Example: a layout with everything but the map breaks out after the mapEmptyState lookup
    // succeeds, leaving id at R.id.mapLayout for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
