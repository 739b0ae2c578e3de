/*
 * Binds the listing_details_layout layout, rooted at a ListingDetailsLayout, to typed references
 * for its app bar, toolbar, scroll content, map, loading and error views and several included
 * sections. Included sections are found as plain views and wrapped by their own binding classes,
 * while the other children are stored with their view types. Callers inflate through the inflate
 * overloads or pass an existing root to bind. bind resolves twenty children in a fixed order,
 * throws on the first one missing, and builds an instance only after all twenty lookups return
 * non-null.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.ldp.LdpMapLayout;
import com.symevia.ui.ldp.LdpPandaLayout;
import com.symevia.ui.listingdetails.ListingDetailsLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ListingDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ListingDetailsLayout rootView;

  /**
   * Fields typed as ...Binding wrap included layouts; bind creates each one from the view found
   * under that include's ID.
   */
  @NonNull
  public final LdpAmenitiesLayoutBinding amenities;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView basicsTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final LdpDescriptionLayoutBinding description;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final LdpDetailsLayoutBinding detailsView;

  @NonNull
  public final IncludeErrorViewBinding errorView;

  @NonNull
  public final LdpHighlightsLayoutBinding highlights;

  @NonNull
  public final IncludeListingHeaderBinding includeListingHeader;

  @NonNull
  public final InterestButtonsBinding interestButtons;

  /**
   * This is kept as a plain View, with no binding wrapper and no narrower type; bind only checks
   * that it exists.
   */
  @NonNull
  public final View interestButtonsScrim;

  @NonNull
  public final IncludeLoadingViewBinding loadingView;

  /**
   * map and pandaLayout are stored as their own view types rather than as bindings, so no nested
   * bind runs for them.
   */
  @NonNull
  public final LdpMapLayout map;

  @NonNull
  public final LdpPandaLayout pandaLayout;

  @NonNull
  public final LdpSpecialLayoutBinding special;

  @NonNull
  public final BackArrowToolbar toolbar;

  @NonNull
  public final LdpTopAmenitiesLayoutBinding topAmenities;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument; the constructor itself stores them without checks.
   */
  private ListingDetailsLayoutBinding(@NonNull ListingDetailsLayout rootView,
      @NonNull LdpAmenitiesLayoutBinding amenities, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView basicsTitle, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull NestedScrollView contentView, @NonNull LdpDescriptionLayoutBinding description,
      @NonNull TextView detailsTitle, @NonNull LdpDetailsLayoutBinding detailsView,
      @NonNull IncludeErrorViewBinding errorView, @NonNull LdpHighlightsLayoutBinding highlights,
      @NonNull IncludeListingHeaderBinding includeListingHeader,
      @NonNull InterestButtonsBinding interestButtons, @NonNull View interestButtonsScrim,
      @NonNull IncludeLoadingViewBinding loadingView, @NonNull LdpMapLayout map,
      @NonNull LdpPandaLayout pandaLayout, @NonNull LdpSpecialLayoutBinding special,
      @NonNull BackArrowToolbar toolbar, @NonNull LdpTopAmenitiesLayoutBinding topAmenities,
      @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.amenities = amenities;
    this.appBarLayout = appBarLayout;
    this.basicsTitle = basicsTitle;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentView = contentView;
    this.description = description;
    this.detailsTitle = detailsTitle;
    this.detailsView = detailsView;
    this.errorView = errorView;
    this.highlights = highlights;
    this.includeListingHeader = includeListingHeader;
    this.interestButtons = interestButtons;
    this.interestButtonsScrim = interestButtonsScrim;
    this.loadingView = loadingView;
    this.map = map;
    this.pandaLayout = pandaLayout;
    this.special = special;
    this.toolbar = toolbar;
    this.topAmenities = topAmenities;
    this.viewAnimator = viewAnimator;
  }

  /**
   * Returns the root with its concrete ListingDetailsLayout type, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public ListingDetailsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no parent-derived layout parameters and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if there is one, only supplies layout parameters and
    // the returned view is this layout's root. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.listing_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from amenities first to view_animator last, and each sets id before searching,
    // so a break leaves id on the earliest missing child. For example, if both amenities and
    // toolbar are absent, the message names amenities and toolbar is never searched.
    missingId: {
      id = R.id.amenities;
      View amenities = ViewBindings.findChildViewById(rootView, id);
      if (amenities == null) {
        break missingId;
      }
      // The view is wrapped right after its null check. Any exception from a nested bind leaves
      // this method directly and skips the missingId reporting below.
      LdpAmenitiesLayoutBinding binding_amenities = LdpAmenitiesLayoutBinding.bind(amenities);

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.basics_title;
      TextView basicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (basicsTitle == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      // Here content_view must be a NestedScrollView, while the card binding expects a
      // ConstraintLayout under the same ID. If the layout element has another type, this
      // assignment throws ClassCastException.
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.description;
      View description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      LdpDescriptionLayoutBinding binding_description = LdpDescriptionLayoutBinding.bind(description);

      id = R.id.details_title;
      TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.details_view;
      View detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }
      LdpDetailsLayoutBinding binding_detailsView = LdpDetailsLayoutBinding.bind(detailsView);

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      IncludeErrorViewBinding binding_errorView = IncludeErrorViewBinding.bind(errorView);

      id = R.id.highlights;
      View highlights = ViewBindings.findChildViewById(rootView, id);
      if (highlights == null) {
        break missingId;
      }
      LdpHighlightsLayoutBinding binding_highlights = LdpHighlightsLayoutBinding.bind(highlights);

      id = R.id.include_listing_header;
      View includeListingHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeListingHeader == null) {
        break missingId;
      }
      IncludeListingHeaderBinding binding_includeListingHeader = IncludeListingHeaderBinding.bind(includeListingHeader);

      id = R.id.interest_buttons;
      View interestButtons = ViewBindings.findChildViewById(rootView, id);
      if (interestButtons == null) {
        break missingId;
      }
      InterestButtonsBinding binding_interestButtons = InterestButtonsBinding.bind(interestButtons);

      id = R.id.interest_buttons_scrim;
      View interestButtonsScrim = ViewBindings.findChildViewById(rootView, id);
      if (interestButtonsScrim == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      IncludeLoadingViewBinding binding_loadingView = IncludeLoadingViewBinding.bind(loadingView);

      id = R.id.map;
      LdpMapLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.panda_layout;
      LdpPandaLayout pandaLayout = ViewBindings.findChildViewById(rootView, id);
      if (pandaLayout == null) {
        break missingId;
      }

      id = R.id.special;
      View special = ViewBindings.findChildViewById(rootView, id);
      if (special == null) {
        break missingId;
      }
      LdpSpecialLayoutBinding binding_special = LdpSpecialLayoutBinding.bind(special);

      id = R.id.toolbar;
      // toolbar is resolved after the app bar and collapsing toolbar, so a missing toolbar is
      // reported only when all earlier children exist.
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_amenities;
      View topAmenities = ViewBindings.findChildViewById(rootView, id);
      if (topAmenities == null) {
        break missingId;
      }
      LdpTopAmenitiesLayoutBinding binding_topAmenities = LdpTopAmenitiesLayoutBinding.bind(topAmenities);

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root is cast to ListingDetailsLayout only here, after all lookups; a root of another
      // type throws ClassCastException at this point.
      return new ListingDetailsLayoutBinding((ListingDetailsLayout) rootView, binding_amenities,
          appBarLayout, basicsTitle, collapsingToolbarLayout, contentView, binding_description,
          detailsTitle, binding_detailsView, binding_errorView, binding_highlights,
          binding_includeListingHeader, binding_interestButtons, interestButtonsScrim,
          binding_loadingView, map, pandaLayout, binding_special, toolbar, binding_topAmenities,
          viewAnimator);
    }
    // getResourceName turns the numeric ID into a readable name, in the form package:id/amenities,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
