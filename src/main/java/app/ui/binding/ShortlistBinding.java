/*
 * Binds the shortlist screen, rooted at a ShortlistLayout, to its plain child views and to three
 * nested bindings: an interest notification modal, a list mode and a map mode. bind walks the
 * required ids in a fixed order; for each nested part it first finds the child view under the
 * outer id, then passes that view to the nested binding's own bind, which checks that part's
 * children. Any miss, outer or nested, ends binding with a NullPointerException naming the missing
 * id, and the constructor runs only once every piece is present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.shortlist.ShortlistLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for the shortlist screen, with its list and map modes.
 */
public final class ShortlistBinding implements ViewBinding {
  @NonNull
  private final ShortlistLayout root;

  @NonNull
  public final View emptyState;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Found under the shortlistAnimator id; the separate modeAnimator field below comes from the
   * viewAnimator id.
   */
  @NonNull
  public final BetterViewAnimator viewAnimator;

  /**
   * A nested binding rather than a view; its root is the child found under the interestModal id.
   */
  @NonNull
  public final InterestNotificationModalBinding interestModal;

  @NonNull
  public final Button sortButton;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ShortlistListModeBinding listMode;

  @NonNull
  public final ShortlistMapModeBinding mapMode;

  @NonNull
  public final BetterViewAnimator modeAnimator;

  private ShortlistBinding(@NonNull ShortlistLayout rootView, @NonNull View emptyState,
      @NonNull FrameLayout contentFrame, @NonNull TextView headerText,
      @NonNull LinearLayout filterBar, @NonNull RelativeLayout toolbarLayout,
      @NonNull BetterViewAnimator viewAnimator,
      @NonNull InterestNotificationModalBinding interestModal, @NonNull Button sortButton,
      @NonNull FloatingActionButton fab, @NonNull ShortlistListModeBinding listMode,
      @NonNull ShortlistMapModeBinding mapMode, @NonNull BetterViewAnimator modeAnimator) {
    this.root = rootView;
    this.emptyState = emptyState;
    this.contentFrame = contentFrame;
    this.headerText = headerText;
    this.filterBar = filterBar;
    this.toolbarLayout = toolbarLayout;
    this.viewAnimator = viewAnimator;
    this.interestModal = interestModal;
    this.sortButton = sortButton;
    this.fab = fab;
    this.listMode = listMode;
    this.mapMode = mapMode;
    this.modeAnimator = modeAnimator;
  }

  @Override
  @NonNull
  public ShortlistLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShortlistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      // contentFrame, headerText, filterBar and toolbarLayout are also required inside the mode
      // subtrees, so each of these outer lookups yields the first match in the child-by-child
      // search from the root.
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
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

      id = R.id.shortlistAnimator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      id = R.id.interestModal;
      // The view found here must itself satisfy InterestNotificationModalBinding; if one of its
      // own children is missing, the exception thrown there propagates out of this bind naming
      // that nested id, not interestModal.
      View interestModel = ViewBindings.findChildViewById(rootView, id);
      if (interestModel == null) {
        break missingId;
      }
      InterestNotificationModalBinding interestModal = InterestNotificationModalBinding.bind(interestModel);

      // The sort button here uses the shortlistSortButton id, separate from the sortButton id
      // required inside each mode.
      id = R.id.shortlistSortButton;
      Button sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.listMode;
      View listMode = ViewBindings.findChildViewById(rootView, id);
      if (listMode == null) {
        break missingId;
      }
      ShortlistListModeBinding listModeBinding = ShortlistListModeBinding.bind(listMode);

      id = R.id.mapMode;
      View mapMode = ViewBindings.findChildViewById(rootView, id);
      if (mapMode == null) {
        break missingId;
      }
      ShortlistMapModeBinding mapModeBinding = ShortlistMapModeBinding.bind(mapMode);

      // Both mode bindings also require a viewAnimator id inside their subtrees, so this lookup
      // returns whichever viewAnimator the search from the root reaches first.
      id = R.id.viewAnimator;
      BetterViewAnimator modeAnimator = ViewBindings.findChildViewById(rootView, id);
      if (modeAnimator == null) {
        break missingId;
      }

      return new ShortlistBinding((ShortlistLayout) rootView, emptyState, contentFrame, headerText,
          filterBar, toolbarLayout, viewAnimator, interestModal, sortButton, fab, listModeBinding,
          mapModeBinding, modeAnimator);
    }
    // Nested binds throw their own exception, so reaching here means an outer id failed, for
    // example R.id.listMode when no view carried it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
