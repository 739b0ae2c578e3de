/*
 * Wraps an inflated property-info layout and exposes each named child as a typed, non-null field,
 * so callers avoid repeated id lookups. Either inflate call builds the view tree from the layout
 * resource and hands its root to bind. bind looks up every required child by id in a fixed order,
 * wraps included sub-layouts in their own binding objects, and only then calls the private
 * constructor. A missing view stops bind with a NullPointerException naming the first absent id,
 * so a returned binding always has every field set.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.ldp.LdpMapLayout;
import com.symevia.ui.listing.propertyinfo.PropertyInfoLayout;
import com.google.android.material.button.MaterialButton;

public final class ListingPropertyInfoLayoutBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to PropertyInfoLayout; bind's cast throws
   * ClassCastException if the layout root is some other view type.
   */
  @NonNull
  private final PropertyInfoLayout rootView;

  /**
   * Holds the binding of an included sub-layout rather than a raw view, so its children are
   * reached through this object; the other fields typed as a Binding class work the same way.
   */
  @NonNull
  public final LdpAmenitiesLayoutBinding amenities;

  @NonNull
  public final View amenitiesDivider;

  @NonNull
  public final View buttonScrim;

  @NonNull
  public final LdpDescriptionLayoutBinding description;

  @NonNull
  public final View detailsDivider;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final LdpDetailsLayoutBinding detailsView;

  @NonNull
  public final LdpHowItMatchesLayoutBinding howItMatches;

  @NonNull
  public final LdpMapLayout map;

  @NonNull
  public final LdpNeighborhoodLayoutBinding neighborhood;

  @NonNull
  public final LdpPandaHeaderWithSpecialLayoutBinding pandaHeaderWithSpecial;

  @NonNull
  public final IncludeListingPriceAvailabilityBinding priceAvailability;

  @NonNull
  public final MaterialButton propertyInfoCallButton;

  @NonNull
  public final MaterialButton propertyInfoVisitButton;

  @NonNull
  public final IncludeListingAmenitiesBinding topAmenities;

  @NonNull
  public final TextView viewAllFloorplans;

  /**
   * Private, so bind is the only way to get an instance; every argument has passed a null check
   * before this runs, which is what makes the NonNull markers on the fields hold.
   */
  private ListingPropertyInfoLayoutBinding(@NonNull PropertyInfoLayout rootView,
      @NonNull LdpAmenitiesLayoutBinding amenities, @NonNull View amenitiesDivider,
      @NonNull View buttonScrim, @NonNull LdpDescriptionLayoutBinding description,
      @NonNull View detailsDivider, @NonNull TextView detailsTitle,
      @NonNull LdpDetailsLayoutBinding detailsView,
      @NonNull LdpHowItMatchesLayoutBinding howItMatches, @NonNull LdpMapLayout map,
      @NonNull LdpNeighborhoodLayoutBinding neighborhood,
      @NonNull LdpPandaHeaderWithSpecialLayoutBinding pandaHeaderWithSpecial,
      @NonNull IncludeListingPriceAvailabilityBinding priceAvailability,
      @NonNull MaterialButton propertyInfoCallButton, @NonNull MaterialButton propertyInfoVisitButton,
      @NonNull IncludeListingAmenitiesBinding topAmenities, @NonNull TextView viewAllFloorplans) {
    this.rootView = rootView;
    this.amenities = amenities;
    this.amenitiesDivider = amenitiesDivider;
    this.buttonScrim = buttonScrim;
    this.description = description;
    this.detailsDivider = detailsDivider;
    this.detailsTitle = detailsTitle;
    this.detailsView = detailsView;
    this.howItMatches = howItMatches;
    this.map = map;
    this.neighborhood = neighborhood;
    this.pandaHeaderWithSpecial = pandaHeaderWithSpecial;
    this.priceAvailability = priceAvailability;
    this.propertyInfoCallButton = propertyInfoCallButton;
    this.propertyInfoVisitButton = propertyInfoVisitButton;
    this.topAmenities = topAmenities;
    this.viewAllFloorplans = viewAllFloorplans;
  }

  @Override
  @NonNull
  public PropertyInfoLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ListingPropertyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingPropertyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is left to
    // the next step so that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.listing_property_info_layout, parent, false);
    // With attachToParent set, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingPropertyInfoLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails it still holds the id that was not
    // found, and the code after the block can name it.
    int id;
    // Every failed null check breaks out of this labelled block; only a fully successful pass
    // reaches the return inside it.
    missingId: {
      id = R.id.amenities;
      View amenities = ViewBindings.findChildViewById(rootView, id);
      if (amenities == null) {
        break missingId;
      }
      // The include's own bind runs as soon as its root is found, so a missing child inside the
      // included layout throws from there before the remaining lookups here run.
      LdpAmenitiesLayoutBinding binding_amenities = LdpAmenitiesLayoutBinding.bind(amenities);

      id = R.id.amenities_divider;
      View amenitiesDivider = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesDivider == null) {
        break missingId;
      }

      id = R.id.button_scrim;
      View buttonScrim = ViewBindings.findChildViewById(rootView, id);
      if (buttonScrim == null) {
        break missingId;
      }

      id = R.id.description;
      View description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      LdpDescriptionLayoutBinding binding_description = LdpDescriptionLayoutBinding.bind(description);

      id = R.id.details_divider;
      View detailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailsDivider == null) {
        break missingId;
      }

      id = R.id.details_title;
      // The lookup is generic, so its result is cast to the declared type at this assignment; a
      // view with this id but of another class throws ClassCastException instead of returning
      // null.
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

      id = R.id.how_it_matches;
      View howItMatches = ViewBindings.findChildViewById(rootView, id);
      if (howItMatches == null) {
        break missingId;
      }
      LdpHowItMatchesLayoutBinding binding_howItMatches = LdpHowItMatchesLayoutBinding.bind(howItMatches);

      id = R.id.map;
      LdpMapLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.neighborhood;
      View neighborhood = ViewBindings.findChildViewById(rootView, id);
      if (neighborhood == null) {
        break missingId;
      }
      LdpNeighborhoodLayoutBinding binding_neighborhood = LdpNeighborhoodLayoutBinding.bind(neighborhood);

      id = R.id.panda_header_with_special;
      View pandaHeaderWithSpecial = ViewBindings.findChildViewById(rootView, id);
      if (pandaHeaderWithSpecial == null) {
        break missingId;
      }
      LdpPandaHeaderWithSpecialLayoutBinding binding_pandaHeaderWithSpecial = LdpPandaHeaderWithSpecialLayoutBinding.bind(pandaHeaderWithSpecial);

      id = R.id.price_availability;
      View priceAvailability = ViewBindings.findChildViewById(rootView, id);
      if (priceAvailability == null) {
        break missingId;
      }
      IncludeListingPriceAvailabilityBinding binding_priceAvailability = IncludeListingPriceAvailabilityBinding.bind(priceAvailability);

      id = R.id.property_info_call_button;
      MaterialButton propertyInfoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (propertyInfoCallButton == null) {
        break missingId;
      }

      id = R.id.property_info_visit_button;
      MaterialButton propertyInfoVisitButton = ViewBindings.findChildViewById(rootView, id);
      if (propertyInfoVisitButton == null) {
        break missingId;
      }

      id = R.id.top_amenities;
      View topAmenities = ViewBindings.findChildViewById(rootView, id);
      if (topAmenities == null) {
        break missingId;
      }
      IncludeListingAmenitiesBinding binding_topAmenities = IncludeListingAmenitiesBinding.bind(topAmenities);

      id = R.id.view_all_floorplans;
      TextView viewAllFloorplans = ViewBindings.findChildViewById(rootView, id);
      if (viewAllFloorplans == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the argument order must match the
      // constructor's parameter list.
      return new ListingPropertyInfoLayoutBinding((PropertyInfoLayout) rootView, binding_amenities,
          amenitiesDivider, buttonScrim, binding_description, detailsDivider, detailsTitle,
          binding_detailsView, binding_howItMatches, map, binding_neighborhood,
          binding_pandaHeaderWithSpecial, binding_priceAvailability, propertyInfoCallButton,
          propertyInfoVisitButton, binding_topAmenities, viewAllFloorplans);
    }
    // getResourceName gives the full package:type/entry form, so if the map view were absent the
    // message would end in the app package followed by :id/map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
