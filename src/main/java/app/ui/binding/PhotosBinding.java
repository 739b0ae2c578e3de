/*
 * Gives typed access to the photo viewer's views: a background, a toolbar with its own background
 * and divider, a pager and a progress text. bind looks up six children under the root in a fixed
 * order and then casts the root to PhotosLayout. A missing child raises a NullPointerException
 * naming its ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.ExitNavigationToolbar;
import com.symevia.ui.photos.HackyViewPager;
import com.symevia.ui.photos.PhotosLayout;

public final class PhotosBinding implements ViewBinding {
  private final PhotosLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; the same holds
   * for toolbarBackground and toolbarDivider.
   */
  public final View backgroundView;

  public final View toolbarBackground;

  public final HackyViewPager pager;

  /**
   * A TextView, not a progress widget.
   */
  public final TextView progress;

  public final ExitNavigationToolbar toolbar;

  public final View toolbarDivider;

  private PhotosBinding(PhotosLayout rootView, View backgroundView, View toolbarBackground,
      HackyViewPager pager, TextView progress, ExitNavigationToolbar toolbar,
      View toolbarDivider) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.toolbarBackground = toolbarBackground;
    this.pager = pager;
    this.progress = progress;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  public PhotosLayout getRoot() {
    return rootView;
  }

  public static PhotosBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Bound as ExitNavigationToolbar, while the other screens here bind their toolbar ID as
      // BackArrowToolbar; if the layout puts another toolbar type under this ID, the assignment
      // fails with ClassCastException.
      ExitNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The cast to PhotosLayout runs only after all six lookups pass.
      return new PhotosBinding((PhotosLayout) rootView, backgroundView, toolbarBackground, pager,
          progress, toolbar, toolbarDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
