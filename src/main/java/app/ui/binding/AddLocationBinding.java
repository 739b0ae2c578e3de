/*
 * Binds an inflated AddLocationLayout to its two required children, so callers reach them through
 * final fields instead of repeated lookups. The static bind method does the work. It looks up each
 * child id under the given root and wraps the search panel child in its own SearchPanelBinding.
 * Only when both lookups succeed does it call the private constructor; otherwise it throws, naming
 * the id that was absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.ui.profile.location.AddLocationLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddLocationBinding implements ViewBinding {
  @NonNull
  private final AddLocationLayout rootView;

  @NonNull
  public final ContentLoadingRelativeLayout loadingLayout;

  @NonNull
  public final SearchPanelBinding searchPanel;

  private AddLocationBinding(@NonNull AddLocationLayout rootView,
      @NonNull SearchPanelBinding searchPanel,
      @NonNull ContentLoadingRelativeLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.searchPanel = searchPanel;
  }

  @Override
  @NonNull
  public AddLocationLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search panel is found under R.id.location_quiz_layout and bound with
      // SearchPanelBinding.bind before the loading view is looked up.
      id = R.id.location_quiz_layout;
      View searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }
      SearchPanelBinding binding_searchPanel = SearchPanelBinding.bind(searchPanel);

      id = R.id.patch_preferences_loading_view;
      // The loading layout comes from R.id.patch_preferences_loading_view and is cast to
      // ContentLoadingRelativeLayout, so a view of another class there ends bind with
      // ClassCastException.
      ContentLoadingRelativeLayout loadingLayout = (ContentLoadingRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      return new AddLocationBinding((AddLocationLayout) rootView, binding_searchPanel,
          loadingLayout);
    }
    // This is reached only through a break. id still holds the lookup that returned null, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
