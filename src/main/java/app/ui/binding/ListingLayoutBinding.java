/*
 * Wraps a ListingLayout root and the views under it as public final fields: buttons, app bar and
 * toolbar views, a Compose gallery, a view animator, two plain views, and four included layouts
 * exposed as their own binding objects. bind looks up each view by id. For an included layout it
 * first finds the included root view, then hands it to that layout's own bind and keeps the
 * result. The private constructor stores the references only when every step succeeds, and a
 * missing top-level view raises a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.listing.ListingLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListingLayoutBinding implements ViewBinding {
  @NonNull
  private final ListingLayout rootView;

  @NonNull
  public final BetterViewAnimator animator;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not a view but the binding of the included layout found at R.id.error_view; its own fields
   * give access to that layout's children.
   */
  @NonNull
  public final ComposeTextBinding agentBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton contactButton;

  @NonNull
  public final ComposeView galleryView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Binding of the view at R.id.fees_binding, made by RelativeLayoutBinding.bind.
   */
  @NonNull
  public final RelativeLayoutBinding feesBinding;

  /**
   * Typed as plain View, so bind accepts any view class at R.id.divider without a cast; spacer is
   * handled the same way.
   */
  @NonNull
  public final View divider;

  /**
   * Binding built from the view at R.id.loading_view; summaryBinding is built from
   * R.id.summary_binding.
   */
  @NonNull
  public final PropertyInfoLayoutBinding detailsBinding;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final ButtonTextBinding summaryBinding;

  @NonNull
  public final MaterialButton tourButton;

  @NonNull
  public final View spacer;

  @NonNull
  public final BackArrowToolbar toolbar;

  private ListingLayoutBinding(@NonNull ListingLayout rootView, @NonNull BetterViewAnimator animator,
      @NonNull AppBarLayout appBar, @NonNull ComposeTextBinding agentBinding,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialButton contactButton,
      @NonNull ComposeView galleryView, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialButton saveButton, @NonNull RelativeLayoutBinding feesBinding,
      @NonNull View divider, @NonNull PropertyInfoLayoutBinding detailsBinding,
      @NonNull MaterialButton shareButton, @NonNull ButtonTextBinding summaryBinding,
      @NonNull MaterialButton tourButton, @NonNull View spacer, @NonNull BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.animator = animator;
    this.appBar = appBar;
    this.agentBinding = agentBinding;
    this.contentLayout = contentLayout;
    this.contactButton = contactButton;
    this.galleryView = galleryView;
    this.collapsingToolbar = collapsingToolbar;
    this.saveButton = saveButton;
    this.feesBinding = feesBinding;
    this.divider = divider;
    this.detailsBinding = detailsBinding;
    this.shareButton = shareButton;
    this.summaryBinding = summaryBinding;
    this.tourButton = tourButton;
    this.spacer = spacer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ListingLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a ListingLayout root whose tree holds every id below. Lookups run in a fixed order,
   * and the included-layout steps call other bind methods partway through, so errors from those
   * nested calls can surface before later top-level views are checked.
   */
  @NonNull
  public static ListingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contact_button;
      MaterialButton contactButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // saveButton is read from R.id.call_button.
      id = R.id.call_button;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      // Kept as a plain View here; only the nested bind on the next line turns it into a binding,
      // and only that binding is stored.
      View agentBinding = ViewBindings.findChildViewById(rootView, id);
      if (agentBinding == null) {
        break missingId;
      }
      // Runs before gallery_view and the later views are looked up; anything
      // ComposeTextBinding.bind throws propagates out of this method unchanged and skips the
      // message built below.
      ComposeTextBinding binding_agentBinding = ComposeTextBinding.bind(agentBinding);

      id = R.id.gallery_view;
      ComposeView galleryView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.fees_binding;
      View feesBinding = ViewBindings.findChildViewById(rootView, id);
      if (feesBinding == null) {
        break missingId;
      }
      RelativeLayoutBinding binding_feesBinding = RelativeLayoutBinding.bind(feesBinding);

      id = R.id.loading_view;
      View detailsBinding = ViewBindings.findChildViewById(rootView, id);
      if (detailsBinding == null) {
        break missingId;
      }
      PropertyInfoLayoutBinding binding_detailsBinding = PropertyInfoLayoutBinding.bind(detailsBinding);

      id = R.id.share_button;
      MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.summary_binding;
      View summaryBinding = ViewBindings.findChildViewById(rootView, id);
      if (summaryBinding == null) {
        break missingId;
      }
      ButtonTextBinding binding_summaryBinding = ButtonTextBinding.bind(summaryBinding);

      id = R.id.toolbar;
      BackArrowToolbar toolbar = (BackArrowToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tour_button;
      MaterialButton tourButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tourButton == null) {
        break missingId;
      }

      // Looked up last, although it is the first view argument to the constructor.
      id = R.id.view_animator;
      BetterViewAnimator animator = (BetterViewAnimator) ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw included views, in the constructor's parameter
      // order; several arguments share the MaterialButton or View type, so a swap would still
      // compile.
      return new ListingLayoutBinding((ListingLayout) rootView, animator, appBar,
          binding_agentBinding, contentLayout, contactButton, galleryView, collapsingToolbar,
          saveButton, binding_feesBinding, divider, binding_detailsBinding, shareButton,
          binding_summaryBinding, tourButton, spacer, toolbar);
    }
    // Runs only after a top-level lookup returned null; id then holds that lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
