/*
 * Binds a LocationPreferencesLayout root to its toolbar, view animator, content RelativeLayout,
 * RecyclerView and two included subtrees. bind finds each child in turn. Each included subtree is
 * passed straight to RelativeLayoutBinding.bind or ButtonTextBinding.bind, so anything those
 * nested binds throw escapes from this method too. The first missing id stops the lookups with a
 * NullPointerException naming it. The root is stored both as rootView and as the public
 * preferencesList field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.profile.location.LocationPreferencesLayout;

public final class LocationPreferencesLayoutBinding implements ViewBinding {
  @NonNull
  private final LocationPreferencesLayout rootView;

  @NonNull
  public final BetterViewAnimator animator;

  /**
   * A nested binding over the subtree with id error_view, not the raw view; its children are
   * reached through it.
   */
  @NonNull
  public final RelativeLayoutBinding footerSection;

  /**
   * A nested binding over the subtree with id loading_view.
   */
  @NonNull
  public final ButtonTextBinding headerSection;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final LocationPreferencesLayout preferencesList;

  @NonNull
  public final BackArrowToolbar toolbar;

  private LocationPreferencesLayoutBinding(@NonNull LocationPreferencesLayout rootView,
      @NonNull BetterViewAnimator animator, @NonNull RelativeLayoutBinding footerSection,
      @NonNull ButtonTextBinding headerSection, @NonNull RelativeLayout layout,
      @NonNull RecyclerView recyclerList, @NonNull LocationPreferencesLayout preferencesList,
      @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.animator = animator;
    this.footerSection = footerSection;
    this.headerSection = headerSection;
    this.layout = layout;
    this.recyclerList = recyclerList;
    this.preferencesList = preferencesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LocationPreferencesLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPreferencesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The raw view is checked for null before it goes to the nested bind, so this path reports
      // error_view itself as missing. Any exception from RelativeLayoutBinding.bind propagates
      // unchanged.
      id = R.id.error_view;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      RelativeLayoutBinding binding_footerSection = RelativeLayoutBinding.bind(footerSection);

      id = R.id.loading_view;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      ButtonTextBinding binding_headerSection = ButtonTextBinding.bind(headerSection);

      // This cast throws ClassCastException if the root is not a LocationPreferencesLayout. By
      // this point both nested bindings have already been built.
      LocationPreferencesLayout preferencesList = (LocationPreferencesLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // view_animator is looked up last, so it is reported only when every earlier child was
      // found.
      id = R.id.view_animator;
      BetterViewAnimator animator = ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      // preferencesList is passed twice: once as the root that getRoot returns and once as the
      // public field of the same name.
      return new LocationPreferencesLayoutBinding(preferencesList, animator,
          binding_footerSection, binding_headerSection, layout, recyclerList, preferencesList,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
