/*
 * Binds a PropertyInfoLayout root to its NestedScrollView, a set of ComposeView sections, two text
 * views, two plain divider views, a Space, and three included subtrees. Those subtrees are wrapped
 * in LdpDetailsBinding, ListingPriceAvailabilityBinding and LdpNeighborhoodBinding. bind walks a
 * fixed sequence of ids, checking each result for null, and passes each included view to its
 * nested bind as soon as it is found. The first missing id ends the walk with a
 * NullPointerException naming that resource. The root is cast only in the closing constructor
 * call, so its type is checked last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.listing.propertyinfo.PropertyInfoLayout;

public final class PropertyInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final PropertyInfoLayout rootView;

  @NonNull
  public final ComposeView amenitiesCompose;

  /**
   * Filled from the view with id address_text.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ComposeView contactCompose;

  @NonNull
  public final ComposeView detailsCompose;

  /**
   * A plain View filled from amenities_divider. spacerView is filled the same way from
   * details_divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ComposeView featuresCompose;

  @NonNull
  public final ComposeView footerCompose;

  @NonNull
  public final ComposeView headerCompose;

  /**
   * Wraps the subtree with id details_view through LdpDetailsBinding.
   */
  @NonNull
  public final LdpDetailsBinding mapSection;

  /**
   * Wraps the subtree with id media_section through ListingPriceAvailabilityBinding.
   */
  @NonNull
  public final ListingPriceAvailabilityBinding mediaSection;

  /**
   * Wraps the subtree with id owner_section through LdpNeighborhoodBinding.
   */
  @NonNull
  public final LdpNeighborhoodBinding ownerSection;

  @NonNull
  public final ComposeView priceCompose;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ComposeView scheduleCompose;

  /**
   * The androidx.legacy Space with id spacer_2. A view of any other class with that id fails the
   * assignment with ClassCastException.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final View spacerView;

  @NonNull
  public final ComposeView summaryCompose;

  /**
   * Filled from the TextView with id view_all_floorplans.
   */
  @NonNull
  public final TextView titleText;

  private PropertyInfoLayoutBinding(@NonNull PropertyInfoLayout rootView,
      @NonNull ComposeView amenitiesCompose, @NonNull TextView addressText,
      @NonNull ComposeView contactCompose, @NonNull ComposeView detailsCompose,
      @NonNull View divider, @NonNull ComposeView featuresCompose,
      @NonNull ComposeView footerCompose,
      @NonNull ComposeView headerCompose, @NonNull LdpDetailsBinding mapSection,
      @NonNull ListingPriceAvailabilityBinding mediaSection,
      @NonNull LdpNeighborhoodBinding ownerSection, @NonNull ComposeView priceCompose,
      @NonNull NestedScrollView scrollContainer, @NonNull ComposeView scheduleCompose,
      @NonNull Space spacer, @NonNull View spacerView, @NonNull ComposeView summaryCompose,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amenitiesCompose = amenitiesCompose;
    this.addressText = addressText;
    this.contactCompose = contactCompose;
    this.detailsCompose = detailsCompose;
    this.divider = divider;
    this.featuresCompose = featuresCompose;
    this.footerCompose = footerCompose;
    this.headerCompose = headerCompose;
    this.mapSection = mapSection;
    this.mediaSection = mediaSection;
    this.ownerSection = ownerSection;
    this.priceCompose = priceCompose;
    this.scrollContainer = scrollContainer;
    this.scheduleCompose = scheduleCompose;
    this.spacer = spacer;
    this.spacerView = spacerView;
    this.summaryCompose = summaryCompose;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public PropertyInfoLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyInfoLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup. After a break it names the view that came back null.
    int id;
    missingId: {
      id = R.id.amenities_compose;
      ComposeView amenitiesCompose = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesCompose == null) {
        break missingId;
      }

      // amenities_divider is searched only as a plain View, so any view class with this id is
      // accepted.
      id = R.id.amenities_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.contact_compose;
      ComposeView contactCompose = ViewBindings.findChildViewById(rootView, id);
      if (contactCompose == null) {
        break missingId;
      }

      id = R.id.details_compose;
      ComposeView detailsCompose = ViewBindings.findChildViewById(rootView, id);
      if (detailsCompose == null) {
        break missingId;
      }

      id = R.id.features_compose;
      ComposeView featuresCompose = ViewBindings.findChildViewById(rootView, id);
      if (featuresCompose == null) {
        break missingId;
      }

      id = R.id.details_divider;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      // LdpDetailsBinding.bind runs here, before header_compose and later ids are checked. If both
      // a child inside details_view and price_compose are missing, whatever the nested bind throws
      // surfaces first.
      id = R.id.details_view;
      View mapSection = ViewBindings.findChildViewById(rootView, id);
      if (mapSection == null) {
        break missingId;
      }
      LdpDetailsBinding binding_mapSection = LdpDetailsBinding.bind(mapSection);

      id = R.id.header_compose;
      ComposeView headerCompose = ViewBindings.findChildViewById(rootView, id);
      if (headerCompose == null) {
        break missingId;
      }

      id = R.id.price_compose;
      ComposeView priceCompose = ViewBindings.findChildViewById(rootView, id);
      if (priceCompose == null) {
        break missingId;
      }

      id = R.id.schedule_compose;
      ComposeView scheduleCompose = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCompose == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.summary_compose;
      ComposeView summaryCompose = ViewBindings.findChildViewById(rootView, id);
      if (summaryCompose == null) {
        break missingId;
      }

      // The nested binding is built immediately, so an exception from
      // ListingPriceAvailabilityBinding.bind preempts checks of footer_compose and the ids after
      // it.
      id = R.id.media_section;
      View mediaSection = ViewBindings.findChildViewById(rootView, id);
      if (mediaSection == null) {
        break missingId;
      }
      ListingPriceAvailabilityBinding binding_mediaSection = ListingPriceAvailabilityBinding.bind(mediaSection);

      id = R.id.footer_compose;
      ComposeView footerCompose = ViewBindings.findChildViewById(rootView, id);
      if (footerCompose == null) {
        break missingId;
      }

      // owner_section is the last included subtree. Its nested bind runs before scroll_view,
      // spacer_2 and view_all_floorplans are searched.
      id = R.id.owner_section;
      View ownerSection = ViewBindings.findChildViewById(rootView, id);
      if (ownerSection == null) {
        break missingId;
      }
      LdpNeighborhoodBinding binding_ownerSection = LdpNeighborhoodBinding.bind(ownerSection);

      // Required like every other child. A missing scroll_view aborts the bind even though all the
      // sections were found.
      id = R.id.scroll_view;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.spacer_2;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.view_all_floorplans;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The PropertyInfoLayout cast is evaluated in this call, after every lookup and nested bind
      // has succeeded. A wrongly typed root therefore fails only at the very end.
      return new PropertyInfoLayoutBinding((PropertyInfoLayout) rootView, amenitiesCompose,
          addressText, contactCompose, detailsCompose, divider, featuresCompose, footerCompose,
          headerCompose, binding_mapSection, binding_mediaSection, binding_ownerSection,
          priceCompose, scrollContainer, scheduleCompose, spacer, spacerView, summaryCompose,
          titleText);
    }
    // Reached only through a break. The message names the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
