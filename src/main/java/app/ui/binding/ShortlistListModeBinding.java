/*
 * Binds the shortlist's list mode, rooted at a ShortlistListModeLayout, to eleven required
 * children: two buttons, a content frame, a scroll view, a header, a filter bar, a toolbar layout,
 * an empty text, a RecyclerView, a ComposeView and a view animator. ShortlistBinding calls bind
 * with the view it finds under its listMode id, so a failure here aborts binding the whole
 * shortlist. bind checks each id in order and throws a NullPointerException naming the first one
 * not found; the private constructor just stores the eleven references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.shortlist.list.ShortlistListModeLayout;

/**
 * View binding for the shortlist's list mode.
 */
public final class ShortlistListModeBinding implements ViewBinding {
  @NonNull
  private final ShortlistListModeLayout root;

  @NonNull
  public final Button filterButton;

  /**
   * Looked up under the plain sortButton id, the same id ShortlistMapModeBinding requires, while
   * the outer shortlist uses shortlistSortButton.
   */
  @NonNull
  public final Button sortButton;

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

  @NonNull
  public final TextView emptyText;

  /**
   * The recycler view and emptyText are the children this mode has that map mode does not; map
   * mode has a map layout and an empty-state view instead.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under the generic composeView id, unlike map mode, which uses mapComposeView.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  private ShortlistListModeBinding(@NonNull ShortlistListModeLayout rootView,
      @NonNull Button filterButton, @NonNull Button sortButton, @NonNull FrameLayout contentFrame,
      @NonNull ScrollView scrollView, @NonNull TextView headerText,
      @NonNull LinearLayout filterBar, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView emptyText, @NonNull RecyclerView recyclerView,
      @NonNull ComposeView composeView, @NonNull BetterViewAnimator viewAnimator) {
    this.root = rootView;
    this.filterButton = filterButton;
    this.sortButton = sortButton;
    this.contentFrame = contentFrame;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.filterBar = filterBar;
    this.toolbarLayout = toolbarLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.composeView = composeView;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public ShortlistListModeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShortlistListModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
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

      // The search starts at this mode's root, so a contentFrame elsewhere in the shortlist does
      // not satisfy this lookup; it must lie inside the list mode subtree.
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

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Last lookup; if every other child exists but this one does not, the message names
      // R.id.viewAnimator.
      id = R.id.viewAnimator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      return new ShortlistListModeBinding((ShortlistListModeLayout) rootView, filterButton,
          sortButton, contentFrame, scrollView, headerText, filterBar, toolbarLayout, emptyText,
          recyclerView, composeView, viewAnimator);
    }
    // getResourceName turns the saved int id into its package:id/name form for the message; an id
    // unknown to the resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
