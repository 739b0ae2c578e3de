/*
 * Binds the views of the cycling_detail_card_layout resource to typed final fields, so callers
 * reach each child without calling findViewById themselves. Both inflate overloads end in bind.
 * bind looks up every required child by id and wraps each included sub-layout in its own binding
 * class, CyclingHowItMatchesLayoutBinding among them, before it builds the object. The lookups run
 * one after another, and the first one that returns null stops everything with an exception naming
 * that id. Because of this, an instance never exists with a field unset, and its fields never
 * change after construction.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.common.ExitNavigationToolbar;
import com.symevia.ui.cycling.detail.CyclingDetailCardLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Holds references only and keeps no state beyond the views that bind found, so each instance
 * matches exactly one inflated view tree.
 */
public final class CyclingDetailCardLayoutBinding implements ViewBinding {
  /**
   * Typed as the custom layout class because bind casts the root to it; getRoot hands back this
   * same object.
   */
  @NonNull
  private final CyclingDetailCardLayout rootView;

  /**
   * Included sub-layouts are stored as their own binding objects rather than raw views; their
   * children are reached through them, e.g. howItMatches.expandToggle.
   */
  @NonNull
  public final IncludeListingAmenitiesBinding amenities;

  @NonNull
  public final View amenitiesDivider;

  @NonNull
  public final MaterialButton bookTourButton;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final CyclingCardPhotoLayoutBinding cyclingCardPhoto;

  @NonNull
  public final LdpDetailsLayoutBinding detailsView;

  @NonNull
  public final IncludeErrorViewBinding errorView;

  @NonNull
  public final CyclingHowItMatchesLayoutBinding howItMatches;

  @NonNull
  public final InterestButtonsBinding interestButtons;

  @NonNull
  public final IncludeLoadingViewBinding loadingView;

  @NonNull
  public final IncludeListingLocationBinding location;

  @NonNull
  public final MaterialButton messageButton;

  @NonNull
  public final IncludeListingPriceAvailabilityBinding priceAvailability;

  @NonNull
  public final View priceAvailabilityDivider;

  @NonNull
  public final ExitNavigationToolbar toolbar;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check has succeeded.
   */
  private CyclingDetailCardLayoutBinding(@NonNull CyclingDetailCardLayout rootView,
      @NonNull IncludeListingAmenitiesBinding amenities, @NonNull View amenitiesDivider,
      @NonNull MaterialButton bookTourButton, @NonNull NestedScrollView contentView,
      @NonNull CyclingCardPhotoLayoutBinding cyclingCardPhoto,
      @NonNull LdpDetailsLayoutBinding detailsView, @NonNull IncludeErrorViewBinding errorView,
      @NonNull CyclingHowItMatchesLayoutBinding howItMatches,
      @NonNull InterestButtonsBinding interestButtons,
      @NonNull IncludeLoadingViewBinding loadingView,
      @NonNull IncludeListingLocationBinding location, @NonNull MaterialButton messageButton,
      @NonNull IncludeListingPriceAvailabilityBinding priceAvailability,
      @NonNull View priceAvailabilityDivider, @NonNull ExitNavigationToolbar toolbar,
      @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.amenities = amenities;
    this.amenitiesDivider = amenitiesDivider;
    this.bookTourButton = bookTourButton;
    this.contentView = contentView;
    this.cyclingCardPhoto = cyclingCardPhoto;
    this.detailsView = detailsView;
    this.errorView = errorView;
    this.howItMatches = howItMatches;
    this.interestButtons = interestButtons;
    this.loadingView = loadingView;
    this.location = location;
    this.messageButton = messageButton;
    this.priceAvailability = priceAvailability;
    this.priceAvailabilityDivider = priceAvailabilityDivider;
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
  }

  /**
   * Returns the view given to bind; after inflate that is the inflated layout root, never the
   * parent group.
   */
  @Override
  @NonNull
  public CyclingDetailCardLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes take no effect until a caller adds the view somewhere.
   */
  @NonNull
  public static CyclingDetailCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyclingDetailCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater returns the parent
    // instead of the layout root and bind would search the wrong tree; attaching by hand
    // afterwards still keeps the layout params made from the parent.
    View root = inflater.inflate(R.layout.cycling_detail_card_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyclingDetailCardLayoutBinding bind(@NonNull View rootView) {
    // Each missing view records its id and breaks out to the error below.
    View amenities;
    int id;
    // Checks run in alphabetical id order, amenities first and view_animator last; if both toolbar
    // and view_animator were absent, only toolbar would be reported.
    missingId: {
      amenities = ViewBindings.findChildViewById(rootView, R.id.amenities);
      if (amenities == null) {
        id = R.id.amenities;
        break missingId;
      }
      // Each included layout is bound as soon as it is found, before later lookups; its own bind
      // searches only inside the included view and throws its own missing-id error, which surfaces
      // before this method checks any later id.
      IncludeListingAmenitiesBinding binding_amenities = IncludeListingAmenitiesBinding.bind(amenities);
      View amenitiesDivider = ViewBindings.findChildViewById(rootView, R.id.amenities_divider);
      if (amenitiesDivider == null) {
        id = R.id.amenities_divider;
        break missingId;
      }
      MaterialButton bookTourButton = ViewBindings.findChildViewById(rootView, R.id.book_tour_button);
      if (bookTourButton == null) {
        id = R.id.book_tour_button;
        break missingId;
      }
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, R.id.content_view);
      if (contentView == null) {
        id = R.id.content_view;
        break missingId;
      }
      View cyclingCardPhoto = ViewBindings.findChildViewById(rootView, R.id.cycling_card_photo);
      if (cyclingCardPhoto == null) {
        id = R.id.cycling_card_photo;
        break missingId;
      }
      CyclingCardPhotoLayoutBinding binding_cyclingCardPhoto = CyclingCardPhotoLayoutBinding.bind(cyclingCardPhoto);
      View detailsView = ViewBindings.findChildViewById(rootView, R.id.details_view);
      if (detailsView == null) {
        id = R.id.details_view;
        break missingId;
      }
      LdpDetailsLayoutBinding binding_detailsView = LdpDetailsLayoutBinding.bind(detailsView);
      View errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
      if (errorView == null) {
        id = R.id.error_view;
        break missingId;
      }
      IncludeErrorViewBinding binding_errorView = IncludeErrorViewBinding.bind(errorView);
      View howItMatches = ViewBindings.findChildViewById(rootView, R.id.how_it_matches);
      if (howItMatches == null) {
        id = R.id.how_it_matches;
        break missingId;
      }
      // The view at how_it_matches must be a CyclingHowItMatchesLayout, because that binding casts
      // its root; any other type throws ClassCastException there.
      CyclingHowItMatchesLayoutBinding binding_howItMatches = CyclingHowItMatchesLayoutBinding.bind(howItMatches);
      View interestButtons = ViewBindings.findChildViewById(rootView, R.id.interest_buttons);
      if (interestButtons == null) {
        id = R.id.interest_buttons;
        break missingId;
      }
      InterestButtonsBinding binding_interestButtons = InterestButtonsBinding.bind(interestButtons);
      View loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
      if (loadingView == null) {
        id = R.id.loading_view;
        break missingId;
      }
      IncludeLoadingViewBinding binding_loadingView = IncludeLoadingViewBinding.bind(loadingView);
      View location = ViewBindings.findChildViewById(rootView, R.id.location);
      if (location == null) {
        id = R.id.location;
        break missingId;
      }
      IncludeListingLocationBinding binding_location = IncludeListingLocationBinding.bind(location);
      MaterialButton messageButton = ViewBindings.findChildViewById(rootView, R.id.message_button);
      if (messageButton == null) {
        id = R.id.message_button;
        break missingId;
      }
      View priceAvailability = ViewBindings.findChildViewById(rootView, R.id.price_availability);
      if (priceAvailability == null) {
        id = R.id.price_availability;
        break missingId;
      }
      IncludeListingPriceAvailabilityBinding binding_priceAvailability = IncludeListingPriceAvailabilityBinding.bind(priceAvailability);
      View priceAvailabilityDivider = ViewBindings.findChildViewById(rootView, R.id.price_availability_divider);
      if (priceAvailabilityDivider == null) {
        id = R.id.price_availability_divider;
        break missingId;
      }
      ExitNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, R.id.view_animator);
      if (viewAnimator == null) {
        id = R.id.view_animator;
        break missingId;
      }

      // Reached only when no lookup failed; a root that is not a CyclingDetailCardLayout throws
      // ClassCastException here even after every lookup has passed.
      return new CyclingDetailCardLayoutBinding((CyclingDetailCardLayout) rootView, binding_amenities,
          amenitiesDivider, bookTourButton, contentView, binding_cyclingCardPhoto, binding_detailsView,
          binding_errorView, binding_howItMatches, binding_interestButtons, binding_loadingView,
          binding_location, messageButton, binding_priceAvailability, priceAvailabilityDivider, toolbar,
          viewAnimator);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
