/*
 * Wraps an inflated ldp_how_it_matches_layout tree and exposes its thirty-two named child views as
 * typed final fields, with the root typed as an LdpHowItMatchesLayout. Both inflate overloads end
 * in bind. bind looks up each child id in a fixed order and passes every view to the private
 * constructor in a single call, so a binding exists only when all of them were found. If a lookup
 * fails, bind stops at that id and throws a NullPointerException that names it. If the root is not
 * an LdpHowItMatchesLayout, the cast throws instead. The fields are assigned once and keep the
 * same view objects for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.ldp.LdpHowItMatchesLayout;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class LdpHowItMatchesLayoutBinding implements ViewBinding {
  /**
   * Typed as LdpHowItMatchesLayout rather than View, so getRoot hands back the custom layout
   * without a cast at the caller. The one cast happens in bind.
   */
  @NonNull
  private final LdpHowItMatchesLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView amenitiesText;

  @NonNull
  public final TextView availabilityText;

  /**
   * A ConstraintLayout helper rather than a visible view, yet bind requires it like every other
   * field, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier columnBarrier;

  @NonNull
  public final TextView commuteText;

  /**
   * Declared as plain View, so whatever view class sits under divider1 is accepted. Only its
   * absence fails bind.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView estimateDisclaimer;

  @NonNull
  public final TextView estimatedRentLabel;

  @NonNull
  public final TextView estimatedRentLabelExpanded;

  @NonNull
  public final TextView estimatedRentPrice;

  @NonNull
  public final TextView estimatedRentPriceExpanded;

  /**
   * bind assigns the view found under expand_toggle to this type, so that view must be an
   * AppCompatImageView or a subclass.
   */
  @NonNull
  public final AppCompatImageView expandToggle;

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

  @NonNull
  public final ConstraintLayout nerExpandedView;

  @NonNull
  public final ConstraintLayout nerHeader;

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

  private LdpHowItMatchesLayoutBinding(@NonNull LdpHowItMatchesLayout rootView,
      @NonNull TextView addressText, @NonNull TextView amenitiesText,
      @NonNull TextView availabilityText, @NonNull Barrier columnBarrier,
      @NonNull TextView commuteText, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView estimateDisclaimer, @NonNull TextView estimatedRentLabel,
      @NonNull TextView estimatedRentLabelExpanded, @NonNull TextView estimatedRentPrice,
      @NonNull TextView estimatedRentPriceExpanded, @NonNull AppCompatImageView expandToggle,
      @NonNull TextView howItMatchesDddTour, @NonNull TextView howItMatchesPropertyWeb,
      @NonNull TextView howItMatchesVideoTour, @NonNull TextView listedAtTextView,
      @NonNull TextView listedRentLabel, @NonNull TextView listedRentPrice,
      @NonNull TextView listingName, @NonNull TextView listingPhoneNumber,
      @NonNull TextView listingPrice, @NonNull TextView monthlySavingsLabel,
      @NonNull TextView monthlySavingsPrice, @NonNull CardView nerCard,
      @NonNull ConstraintLayout nerExpandedView, @NonNull ConstraintLayout nerHeader,
      @NonNull AppCompatImageView nerSavingsImage, @NonNull TextView petsText,
      @NonNull TextView rentSavings, @NonNull TextView rentSavingsDescription,
      @NonNull TextView totalSavings) {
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
    this.nerSavingsImage = nerSavingsImage;
    this.petsText = petsText;
    this.rentSavings = rentSavings;
    this.rentSavingsDescription = rentSavingsDescription;
    this.totalSavings = totalSavings;
  }

  /**
   * Returns the exact view bind received. When inflate ran with attachToParent false, this is the
   * view the caller still has to attach.
   */
  @Override
  @NonNull
  public LdpHowItMatchesLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root element's own
   * layout_ attributes are dropped. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LdpHowItMatchesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpHowItMatchesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate the root's LayoutParams from its layout_
    // attributes. Passing false keeps the return value as the layout root, because attaching here
    // would make inflate return parent.
    View root = inflater.inflate(R.layout.ldp_how_it_matches_layout, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException. addView appends the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree already built, not only one from inflate. rootView must be an
   * LdpHowItMatchesLayout that contains every id below.
   */
  @NonNull
  public static LdpHowItMatchesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that it still names the failing view after a break. For
      // example, if address_text exists but amenities_text does not, the block exits holding
      // R.id.amenities_text and no later ids are looked up.
      id = R.id.address_text;
      // findChildViewById returns whatever type the variable asks for. If a view under this id has
      // another class, a ClassCastException is thrown here rather than the missing-view error
      // below.
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.amenities_text;
      TextView amenitiesText = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesText == null) {
        break missingId;
      }

      id = R.id.availability_text;
      TextView availabilityText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityText == null) {
        break missingId;
      }

      id = R.id.column_barrier;
      Barrier columnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (columnBarrier == null) {
        break missingId;
      }

      id = R.id.commute_text;
      TextView commuteText = ViewBindings.findChildViewById(rootView, id);
      if (commuteText == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.estimate_disclaimer;
      TextView estimateDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (estimateDisclaimer == null) {
        break missingId;
      }

      id = R.id.estimated_rent_label;
      TextView estimatedRentLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedRentLabel == null) {
        break missingId;
      }

      id = R.id.estimated_rent_label_expanded;
      TextView estimatedRentLabelExpanded = ViewBindings.findChildViewById(rootView, id);
      if (estimatedRentLabelExpanded == null) {
        break missingId;
      }

      id = R.id.estimated_rent_price;
      TextView estimatedRentPrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatedRentPrice == null) {
        break missingId;
      }

      id = R.id.estimated_rent_price_expanded;
      TextView estimatedRentPriceExpanded = ViewBindings.findChildViewById(rootView, id);
      if (estimatedRentPriceExpanded == null) {
        break missingId;
      }

      id = R.id.expand_toggle;
      AppCompatImageView expandToggle = ViewBindings.findChildViewById(rootView, id);
      if (expandToggle == null) {
        break missingId;
      }

      id = R.id.how_it_matches_ddd_tour;
      TextView howItMatchesDddTour = ViewBindings.findChildViewById(rootView, id);
      if (howItMatchesDddTour == null) {
        break missingId;
      }

      id = R.id.how_it_matches_property_web;
      TextView howItMatchesPropertyWeb = ViewBindings.findChildViewById(rootView, id);
      if (howItMatchesPropertyWeb == null) {
        break missingId;
      }

      id = R.id.how_it_matches_video_tour;
      TextView howItMatchesVideoTour = ViewBindings.findChildViewById(rootView, id);
      if (howItMatchesVideoTour == null) {
        break missingId;
      }

      id = R.id.listed_at_text_view;
      TextView listedAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (listedAtTextView == null) {
        break missingId;
      }

      id = R.id.listed_rent_label;
      TextView listedRentLabel = ViewBindings.findChildViewById(rootView, id);
      if (listedRentLabel == null) {
        break missingId;
      }

      id = R.id.listed_rent_price;
      TextView listedRentPrice = ViewBindings.findChildViewById(rootView, id);
      if (listedRentPrice == null) {
        break missingId;
      }

      id = R.id.listing_name;
      TextView listingName = ViewBindings.findChildViewById(rootView, id);
      if (listingName == null) {
        break missingId;
      }

      id = R.id.listing_phone_number;
      TextView listingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (listingPhoneNumber == null) {
        break missingId;
      }

      id = R.id.listing_price;
      TextView listingPrice = ViewBindings.findChildViewById(rootView, id);
      if (listingPrice == null) {
        break missingId;
      }

      id = R.id.monthly_savings_label;
      TextView monthlySavingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthlySavingsLabel == null) {
        break missingId;
      }

      id = R.id.monthly_savings_price;
      TextView monthlySavingsPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlySavingsPrice == null) {
        break missingId;
      }

      id = R.id.ner_card;
      CardView nerCard = ViewBindings.findChildViewById(rootView, id);
      if (nerCard == null) {
        break missingId;
      }

      id = R.id.ner_expanded_view;
      ConstraintLayout nerExpandedView = ViewBindings.findChildViewById(rootView, id);
      if (nerExpandedView == null) {
        break missingId;
      }

      id = R.id.ner_header;
      ConstraintLayout nerHeader = ViewBindings.findChildViewById(rootView, id);
      if (nerHeader == null) {
        break missingId;
      }

      id = R.id.ner_savings_image;
      AppCompatImageView nerSavingsImage = ViewBindings.findChildViewById(rootView, id);
      if (nerSavingsImage == null) {
        break missingId;
      }

      id = R.id.pets_text;
      TextView petsText = ViewBindings.findChildViewById(rootView, id);
      if (petsText == null) {
        break missingId;
      }

      id = R.id.rent_savings;
      TextView rentSavings = ViewBindings.findChildViewById(rootView, id);
      if (rentSavings == null) {
        break missingId;
      }

      id = R.id.rent_savings_description;
      TextView rentSavingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (rentSavingsDescription == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means all thirty-two ids
      // resolved.
      id = R.id.total_savings;
      TextView totalSavings = ViewBindings.findChildViewById(rootView, id);
      if (totalSavings == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a wrong root class with all ids
      // present throws ClassCastException. Many arguments share the TextView type, so their order
      // must match the constructor's parameters: a swap would still compile.
      return new LdpHowItMatchesLayoutBinding((LdpHowItMatchesLayout) rootView, addressText,
          amenitiesText, availabilityText, columnBarrier, commuteText, divider1, divider2,
          estimateDisclaimer, estimatedRentLabel, estimatedRentLabelExpanded, estimatedRentPrice,
          estimatedRentPriceExpanded, expandToggle, howItMatchesDddTour, howItMatchesPropertyWeb,
          howItMatchesVideoTour, listedAtTextView, listedRentLabel, listedRentPrice, listingName,
          listingPhoneNumber, listingPrice, monthlySavingsLabel, monthlySavingsPrice, nerCard,
          nerExpandedView, nerHeader, nerSavingsImage, petsText, rentSavings,
          rentSavingsDescription, totalSavings);
    }
    // Reached only through a break. getResourceName makes the id readable, e.g. a missing
    // pets_text gives "Missing required view with ID: com.symevia:id/pets_text".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so both inflate overloads pass it straight through to their
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
