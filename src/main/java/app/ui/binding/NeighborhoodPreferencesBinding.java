/*
 * Gives typed access to the neighborhood preferences screen, which has a loading container and a
 * nested binding for the neighborhoods list. bind looks up both under the given root and wraps the
 * list view in its own binding. It then casts the root to NeighborhoodPreferencesLayout, and a
 * missing child raises a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.ui.profile.location.NeighborhoodPreferencesLayout;

public final class NeighborhoodPreferencesBinding implements ViewBinding {
  private final NeighborhoodPreferencesLayout rootView;

  /**
   * Bound from the loading ID, not loading_layout as the field name suggests.
   */
  public final ContentLoadingRelativeLayout loadingLayout;

  public final NeighborhoodsBinding neighborhoodsList;

  private NeighborhoodPreferencesBinding(NeighborhoodPreferencesLayout rootView,
      ContentLoadingRelativeLayout loadingLayout,
      NeighborhoodsBinding neighborhoodsList) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.neighborhoodsList = neighborhoodsList;
  }

  @Override
  public NeighborhoodPreferencesLayout getRoot() {
    return rootView;
  }

  public static NeighborhoodPreferencesBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loading;
      ContentLoadingRelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.neighborhoods_list;
      // Kept as a plain View because only the NeighborhoodsBinding built from it is stored.
      View neighborhoodsList = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodsList == null) {
        break missingId;
      }
      NeighborhoodsBinding binding_neighborhoodsList = NeighborhoodsBinding.bind(neighborhoodsList);

      // The cast runs last, so a root of another type fails with ClassCastException only after
      // both lookups pass.
      return new NeighborhoodPreferencesBinding((NeighborhoodPreferencesLayout) rootView,
          loadingLayout, binding_neighborhoodsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
