/*
 * Builds the side list screen's binding, either by inflating side_list_layout or by binding a tree
 * that is already inflated. inflate creates the tree and passes it to bind. bind resolves six
 * children in order, wraps the included_layout child in its own nested RelativeLayoutBinding, and
 * finally casts the root to SideListLayout. Any missing child stops binding with an exception that
 * names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.sidelist.SideListLayout;

public final class SideListLayoutBinding implements ViewBinding {
  @NonNull
  private final SideListLayout root;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is a nested binding rather than a view; the included RelativeLayout itself is
   * reached through includedLayout.getRoot().
   */
  @NonNull
  public final RelativeLayoutBinding includedLayout;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  private SideListLayoutBinding(@NonNull SideListLayout rootView, @NonNull View dividerView,
      @NonNull ConstraintLayout contentLayout, @NonNull ScrollView scrollView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayoutBinding includedLayout,
      @NonNull BetterViewAnimator viewAnimator) {
    this.root = rootView;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public SideListLayout getRoot() {
    return root;
  }

  @NonNull
  public static SideListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; adding happens below only on request.
    View root = inflater.inflate(R.layout.side_list_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is false the returned root stays detached, and the caller decides
      // where it goes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideListLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.side_list_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.side_list_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.included_layout;
      // Looked up as a plain View because only its presence is checked here; its class is checked
      // by the nested bind below.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The nested bind casts to RelativeLayout. An included root of another class throws
      // ClassCastException here, before view_animator is looked up.
      RelativeLayoutBinding binding_includedLayout = RelativeLayoutBinding.bind(includedLayout);

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The SideListLayout cast comes after all six children are found, so a wrong root class
      // surfaces only when the tree is otherwise complete.
      return new SideListLayoutBinding((SideListLayout) rootView, dividerView, contentLayout,
          scrollView, recyclerView, binding_includedLayout, viewAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
