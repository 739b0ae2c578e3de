/*
 * Binds the views of the cycling_how_it_matches_layout resource to typed final fields.
 * CyclingDetailCardLayoutBinding.bind calls this class's bind with the included how_it_matches
 * view as the root, and the inflate overloads here can also create the layout directly before
 * calling bind. Unlike the detail card binding, it holds no nested bindings: every field is a
 * plain view, including ConstraintLayout helpers such as Barrier and Group. bind checks ids in
 * alphabetical order and throws on the first missing one, so a constructed instance has every
 * field set.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.cycling.card.CyclingHowItMatchesLayout;

/**
 * Adds no behavior beyond lookup, so filling, hiding or expanding these views is up to whoever
 * holds the binding.
 */
public final class CyclingHowItMatchesLayoutBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; when bound from the detail card binding, it is the
   * included how_it_matches child, not the detail card root.
   */
  @NonNull
  private final CyclingHowItMatchesLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView amenitiesText;

  @NonNull
  public final TextView availabilityText;

  /**
   * A Barrier draws nothing; ConstraintLayout places it at the farthest edge of the views it
   * references, so a change in those views' size or visibility can move anything constrained to
   * it.
   */
  @NonNull
  public final Barrier columnBarrier;

  @NonNull
  public final TextView commuteText;

  /**
   * Typed as plain View, so the layout may use any view class here; bind only needs a matching id.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView estimateDisclaimer;

  @NonNull
  public final TextView estimatedRentLabel;

  /**
   * A separate view from estimatedRentLabel; bind requires both ids whatever their visibility, so
   * hiding one in XML is fine, but removing it makes bind throw.
   */
  @NonNull
  public final TextView estimatedRentLabelExpanded;

  @NonNull
  public final TextView estimatedRentPrice;

  @NonNull
  public final TextView estimatedRentPriceExpanded;

  @NonNull
  public final AppCompatImageView expandToggle;

  /**
   * Found below the root rather than being the root, so constraints changed on it at run time
   * affect only its own children.
   */
  @NonNull
  public final ConstraintLayout howItMatchesConstraint;

  @NonNull
  public final TextView howItMatchesDddTour;

  @NonNull
  public final TextView howItMatchesPropertyWeb;

  @NonNull
  public final TextView howItMatchesVideoTour;

  @NonNull
  public final TextView listedAtTextView;

  @NonNull
  public final TextView listedRentLabel;

  @NonNull
  public final TextView listedRentPrice;

  @NonNull
  public final TextView listingName;

  @NonNull
  public final TextView listingPhoneNumber;

  @NonNull
  public final TextView listingPrice;

  @NonNull
  public final TextView monthlySavingsLabel;

  @NonNull
  public final TextView monthlySavingsPrice;

  @NonNull
  public final CardView nerCard;

  /**
   * Container fields and the views inside them are found by separate lookups from the same root,
   * so moving a child between containers in XML needs no change here as long as its id stays.
   */
  @NonNull
  public final ConstraintLayout nerExpandedView;

  @NonNull
  public final ConstraintLayout nerHeader;

  /**
   * A ConstraintLayout Group applies its own visibility to each view it references, so toggling
   * this one field can show or hide several other fields at once.
   */
  @NonNull
  public final Group nerHeaderGroup;

  @NonNull
  public final TextView nerPriceHeader;

  @NonNull
  public final AppCompatImageView nerSavingsImage;

  @NonNull
  public final TextView petsText;

  @NonNull
  public final TextView rentSavings;

  @NonNull
  public final TextView rentSavingsDescription;

  @NonNull
  public final TextView totalSavings;

  @NonNull
  public final Barrier tourBarrier;

  @NonNull
  public final TextView withSpecialsHeaderTextView;

  /**
   * Private, so bind's checks are the only way to get an instance; argument order must match the
   * call in bind exactly, because many neighbouring parameters are TextViews and a swapped pair
   * would still compile.
   */
  private CyclingHowItMatchesLayoutBinding(@NonNull CyclingHowItMatchesLayout rootView,
      @NonNull TextView addressText, @NonNull TextView amenitiesText,
      @NonNull TextView availabilityText, @NonNull Barrier columnBarrier,
      @NonNull TextView commuteText, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView estimateDisclaimer, @NonNull TextView estimatedRentLabel,
      @NonNull TextView estimatedRentLabelExpanded, @NonNull TextView estimatedRentPrice,
      @NonNull TextView estimatedRentPriceExpanded, @NonNull AppCompatImageView expandToggle,
      @NonNull ConstraintLayout howItMatchesConstraint, @NonNull TextView howItMatchesDddTour,
      @NonNull TextView howItMatchesPropertyWeb, @NonNull TextView howItMatchesVideoTour,
      @NonNull TextView listedAtTextView, @NonNull TextView listedRentLabel,
      @NonNull TextView listedRentPrice, @NonNull TextView listingName,
      @NonNull TextView listingPhoneNumber, @NonNull TextView listingPrice,
      @NonNull TextView monthlySavingsLabel, @NonNull TextView monthlySavingsPrice,
      @NonNull CardView nerCard, @NonNull ConstraintLayout nerExpandedView,
      @NonNull ConstraintLayout nerHeader, @NonNull Group nerHeaderGroup,
      @NonNull TextView nerPriceHeader, @NonNull AppCompatImageView nerSavingsImage,
      @NonNull TextView petsText, @NonNull TextView rentSavings,
      @NonNull TextView rentSavingsDescription, @NonNull TextView totalSavings,
      @NonNull Barrier tourBarrier, @NonNull TextView withSpecialsHeaderTextView) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.amenitiesText = amenitiesText;
    this.availabilityText = availabilityText;
    this.columnBarrier = columnBarrier;
    this.commuteText = commuteText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.estimateDisclaimer = estimateDisclaimer;
    this.estimatedRentLabel = estimatedRentLabel;
    this.estimatedRentLabelExpanded = estimatedRentLabelExpanded;
    this.estimatedRentPrice = estimatedRentPrice;
    this.estimatedRentPriceExpanded = estimatedRentPriceExpanded;
    this.expandToggle = expandToggle;
    this.howItMatchesConstraint = howItMatchesConstraint;
    this.howItMatchesDddTour = howItMatchesDddTour;
    this.howItMatchesPropertyWeb = howItMatchesPropertyWeb;
    this.howItMatchesVideoTour = howItMatchesVideoTour;
    this.listedAtTextView = listedAtTextView;
    this.listedRentLabel = listedRentLabel;
    this.listedRentPrice = listedRentPrice;
    this.listingName = listingName;
    this.listingPhoneNumber = listingPhoneNumber;
    this.listingPrice = listingPrice;
    this.monthlySavingsLabel = monthlySavingsLabel;
    this.monthlySavingsPrice = monthlySavingsPrice;
    this.nerCard = nerCard;
    this.nerExpandedView = nerExpandedView;
    this.nerHeader = nerHeader;
    this.nerHeaderGroup = nerHeaderGroup;
    this.nerPriceHeader = nerPriceHeader;
    this.nerSavingsImage = nerSavingsImage;
    this.petsText = petsText;
    this.rentSavings = rentSavings;
    this.rentSavingsDescription = rentSavingsDescription;
    this.totalSavings = totalSavings;
    this.tourBarrier = tourBarrier;
    this.withSpecialsHeaderTextView = withSpecialsHeaderTextView;
  }

  @Override
  @NonNull
  public CyclingHowItMatchesLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone instance outside the detail card, with no parent to build layout params
   * from.
   */
  @NonNull
  public static CyclingHowItMatchesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same pattern as the detail card: inflate unattached so the returned view is the layout root,
   * then add it by hand; attachToParent with a null parent throws NullPointerException.
   */
  @NonNull
  public static CyclingHowItMatchesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cycling_how_it_matches_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first null ends the block, so later ids are not examined. Example: if both
   * pets_text and tour_barrier were removed, the message names pets_text, and once that is
   * restored the next call names tour_barrier.
   */
  @NonNull
  public static CyclingHowItMatchesLayoutBinding bind(@NonNull View rootView) {
    // Each missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      // The lookup's generic return is cast at this assignment, so a view of the wrong class at
      // this id fails with ClassCastException here, before the null check runs.
      TextView addressText = ViewBindings.findChildViewById(rootView, R.id.address_text);
      if (addressText == null) {
        id = R.id.address_text;
        break missingId;
      }
      TextView amenitiesText = ViewBindings.findChildViewById(rootView, R.id.amenities_text);
      if (amenitiesText == null) {
        id = R.id.amenities_text;
        break missingId;
      }
      TextView availabilityText = ViewBindings.findChildViewById(rootView, R.id.availability_text);
      if (availabilityText == null) {
        id = R.id.availability_text;
        break missingId;
      }
      Barrier columnBarrier = ViewBindings.findChildViewById(rootView, R.id.column_barrier);
      if (columnBarrier == null) {
        id = R.id.column_barrier;
        break missingId;
      }
      TextView commuteText = ViewBindings.findChildViewById(rootView, R.id.commute_text);
      if (commuteText == null) {
        id = R.id.commute_text;
        break missingId;
      }
      View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }
      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (divider2 == null) {
        id = R.id.divider2;
        break missingId;
      }
      TextView estimateDisclaimer = ViewBindings.findChildViewById(rootView, R.id.estimate_disclaimer);
      if (estimateDisclaimer == null) {
        id = R.id.estimate_disclaimer;
        break missingId;
      }
      TextView estimatedRentLabel = ViewBindings.findChildViewById(rootView, R.id.estimated_rent_label);
      if (estimatedRentLabel == null) {
        id = R.id.estimated_rent_label;
        break missingId;
      }
      TextView estimatedRentLabelExpanded = ViewBindings.findChildViewById(rootView, R.id.estimated_rent_label_expanded);
      if (estimatedRentLabelExpanded == null) {
        id = R.id.estimated_rent_label_expanded;
        break missingId;
      }
      TextView estimatedRentPrice = ViewBindings.findChildViewById(rootView, R.id.estimated_rent_price);
      if (estimatedRentPrice == null) {
        id = R.id.estimated_rent_price;
        break missingId;
      }
      TextView estimatedRentPriceExpanded = ViewBindings.findChildViewById(rootView, R.id.estimated_rent_price_expanded);
      if (estimatedRentPriceExpanded == null) {
        id = R.id.estimated_rent_price_expanded;
        break missingId;
      }
      AppCompatImageView expandToggle = ViewBindings.findChildViewById(rootView, R.id.expand_toggle);
      if (expandToggle == null) {
        id = R.id.expand_toggle;
        break missingId;
      }
      ConstraintLayout howItMatchesConstraint = ViewBindings.findChildViewById(rootView, R.id.how_it_matches_constraint);
      if (howItMatchesConstraint == null) {
        id = R.id.how_it_matches_constraint;
        break missingId;
      }
      TextView howItMatchesDddTour = ViewBindings.findChildViewById(rootView, R.id.how_it_matches_ddd_tour);
      if (howItMatchesDddTour == null) {
        id = R.id.how_it_matches_ddd_tour;
        break missingId;
      }
      TextView howItMatchesPropertyWeb = ViewBindings.findChildViewById(rootView, R.id.how_it_matches_property_web);
      if (howItMatchesPropertyWeb == null) {
        id = R.id.how_it_matches_property_web;
        break missingId;
      }
      TextView howItMatchesVideoTour = ViewBindings.findChildViewById(rootView, R.id.how_it_matches_video_tour);
      if (howItMatchesVideoTour == null) {
        id = R.id.how_it_matches_video_tour;
        break missingId;
      }
      TextView listedAtTextView = ViewBindings.findChildViewById(rootView, R.id.listed_at_text_view);
      if (listedAtTextView == null) {
        id = R.id.listed_at_text_view;
        break missingId;
      }
      TextView listedRentLabel = ViewBindings.findChildViewById(rootView, R.id.listed_rent_label);
      if (listedRentLabel == null) {
        id = R.id.listed_rent_label;
        break missingId;
      }
      TextView listedRentPrice = ViewBindings.findChildViewById(rootView, R.id.listed_rent_price);
      if (listedRentPrice == null) {
        id = R.id.listed_rent_price;
        break missingId;
      }
      TextView listingName = ViewBindings.findChildViewById(rootView, R.id.listing_name);
      if (listingName == null) {
        id = R.id.listing_name;
        break missingId;
      }
      TextView listingPhoneNumber = ViewBindings.findChildViewById(rootView, R.id.listing_phone_number);
      if (listingPhoneNumber == null) {
        id = R.id.listing_phone_number;
        break missingId;
      }
      TextView listingPrice = ViewBindings.findChildViewById(rootView, R.id.listing_price);
      if (listingPrice == null) {
        id = R.id.listing_price;
        break missingId;
      }
      TextView monthlySavingsLabel = ViewBindings.findChildViewById(rootView, R.id.monthly_savings_label);
      if (monthlySavingsLabel == null) {
        id = R.id.monthly_savings_label;
        break missingId;
      }
      TextView monthlySavingsPrice = ViewBindings.findChildViewById(rootView, R.id.monthly_savings_price);
      if (monthlySavingsPrice == null) {
        id = R.id.monthly_savings_price;
        break missingId;
      }
      CardView nerCard = ViewBindings.findChildViewById(rootView, R.id.ner_card);
      if (nerCard == null) {
        id = R.id.ner_card;
        break missingId;
      }
      ConstraintLayout nerExpandedView = ViewBindings.findChildViewById(rootView, R.id.ner_expanded_view);
      if (nerExpandedView == null) {
        id = R.id.ner_expanded_view;
        break missingId;
      }
      ConstraintLayout nerHeader = ViewBindings.findChildViewById(rootView, R.id.ner_header);
      if (nerHeader == null) {
        id = R.id.ner_header;
        break missingId;
      }
      Group nerHeaderGroup = ViewBindings.findChildViewById(rootView, R.id.ner_header_group);
      if (nerHeaderGroup == null) {
        id = R.id.ner_header_group;
        break missingId;
      }
      TextView nerPriceHeader = ViewBindings.findChildViewById(rootView, R.id.ner_price_header);
      if (nerPriceHeader == null) {
        id = R.id.ner_price_header;
        break missingId;
      }
      AppCompatImageView nerSavingsImage = ViewBindings.findChildViewById(rootView, R.id.ner_savings_image);
      if (nerSavingsImage == null) {
        id = R.id.ner_savings_image;
        break missingId;
      }
      TextView petsText = ViewBindings.findChildViewById(rootView, R.id.pets_text);
      if (petsText == null) {
        id = R.id.pets_text;
        break missingId;
      }
      TextView rentSavings = ViewBindings.findChildViewById(rootView, R.id.rent_savings);
      if (rentSavings == null) {
        id = R.id.rent_savings;
        break missingId;
      }
      TextView rentSavingsDescription = ViewBindings.findChildViewById(rootView, R.id.rent_savings_description);
      if (rentSavingsDescription == null) {
        id = R.id.rent_savings_description;
        break missingId;
      }
      TextView totalSavings = ViewBindings.findChildViewById(rootView, R.id.total_savings);
      if (totalSavings == null) {
        id = R.id.total_savings;
        break missingId;
      }
      // Helper views need their id like any other view; a Barrier or Group without it fails here
      // just as a missing TextView would.
      Barrier tourBarrier = ViewBindings.findChildViewById(rootView, R.id.tour_barrier);
      if (tourBarrier == null) {
        id = R.id.tour_barrier;
        break missingId;
      }
      TextView withSpecialsHeaderTextView = ViewBindings.findChildViewById(rootView, R.id.with_specials_header_text_view);
      if (withSpecialsHeaderTextView == null) {
        id = R.id.with_specials_header_text_view;
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires a CyclingHowItMatchesLayout
      // root, so an include whose root is some other class throws ClassCastException here even
      // with all children present.
      return new CyclingHowItMatchesLayoutBinding((CyclingHowItMatchesLayout) rootView, addressText,
          amenitiesText, availabilityText, columnBarrier, commuteText, divider1, divider2,
          estimateDisclaimer, estimatedRentLabel, estimatedRentLabelExpanded, estimatedRentPrice,
          estimatedRentPriceExpanded, expandToggle, howItMatchesConstraint, howItMatchesDddTour,
          howItMatchesPropertyWeb, howItMatchesVideoTour, listedAtTextView, listedRentLabel,
          listedRentPrice, listingName, listingPhoneNumber, listingPrice, monthlySavingsLabel,
          monthlySavingsPrice, nerCard, nerExpandedView, nerHeader, nerHeaderGroup, nerPriceHeader,
          nerSavingsImage, petsText, rentSavings, rentSavingsDescription, totalSavings, tourBarrier,
          withSpecialsHeaderTextView);
    }
    // The resulting error is a NullPointerException carrying the full package:id/entry name, e.g.
    // ending in id/ner_card when nerCard is absent, so handlers that catch by type must catch that
    // class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
