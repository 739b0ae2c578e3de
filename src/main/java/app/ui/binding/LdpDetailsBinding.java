/*
 * Wraps an LdpDetailsLayout root and forty of its child views (text views, image views and Compose
 * hosts) as public final fields. The static bind method is the only way to get an instance. It
 * looks up each child by resource id under the given root, and only when every lookup succeeds
 * does it call the private constructor, which just stores the references. getRoot then hands back
 * the root with its concrete type. A missing child stops binding with a NullPointerException
 * naming that resource, so a built instance never holds a null view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;

import com.symevia.R;
import com.symevia.ui.ldp.LdpDetailsLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, after every view below has been found, so code holding a
 * binding can use any field without a null check; the fields are final and never reassigned.
 */
public final class LdpDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LdpDetailsLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LdpDetailsLayout rootView;

  /**
   * Field names do not follow the ids they are read from; each field holds whatever view bind
   * finds under its id, here R.id.additional_disclosures_divider, so check bind before assuming
   * what a field shows.
   */
  @NonNull
  public final AppCompatImageView amenitiesArrow;

  @NonNull
  public final ComposeView amenitiesCard;

  @NonNull
  public final TextView amenitiesHeader;

  /**
   * Read from R.id.and_more_divider.
   */
  @NonNull
  public final AppCompatImageView arrowDetails;

  /**
   * Read from R.id.application_fee_text; bathText beside it comes from R.id.brokerage_name_text.
   */
  @NonNull
  public final TextView bathLabel;

  @NonNull
  public final TextView bathText;

  @NonNull
  public final ComposeView detailsBlock;

  @NonNull
  public final TextView bedLabel;

  @NonNull
  public final TextView bedText;

  @NonNull
  public final ComposeView mapPreview;

  /**
   * Read from R.id.income_requirement_text.
   */
  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView detailsHeader;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView notesText;

  /**
   * Read from R.id.move_in_text, while moveInText further down is read from
   * R.id.storage_details_text.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView sqftText;

  @NonNull
  public final TextView streetText;

  @NonNull
  public final AppCompatImageView headerImage;

  /**
   * Read from R.id.pet_deposit_text.
   */
  @NonNull
  public final TextView tourText;

  @NonNull
  public final AppCompatImageView tour1Clock;

  /**
   * Read from R.id.pet_fee_text; availabilityLabel comes from R.id.pet_limit_text.
   */
  @NonNull
  public final TextView availabilityText;

  @NonNull
  public final TextView availabilityLabel;

  @NonNull
  public final AppCompatImageView tour1Pencil;

  /**
   * Read from R.id.pet_rent_text; depositLabel comes from R.id.pet_restrictions_text.
   */
  @NonNull
  public final TextView depositText;

  @NonNull
  public final TextView depositLabel;

  /**
   * Read from R.id.pets_allowed_text, not from R.id.lease_label, which feeds leaseLabel.
   */
  @NonNull
  public final TextView leaseText;

  @NonNull
  public final TextView leaseLabel;

  @NonNull
  public final TextView petsText;

  @NonNull
  public final TextView petsLabel;

  @NonNull
  public final TextView parkingText;

  @NonNull
  public final AppCompatImageView tour1PencilBg;

  /**
   * Read from R.id.qualification_title; laundryText comes from R.id.qualification_url.
   */
  @NonNull
  public final TextView parkingLabel;

  @NonNull
  public final TextView laundryText;

  @NonNull
  public final ComposeView highlightsCard;

  /**
   * Read from R.id.source_display_name_text; utilitiesLabel comes from R.id.source_listing_url.
   */
  @NonNull
  public final TextView utilitiesText;

  @NonNull
  public final TextView utilitiesLabel;

  @NonNull
  public final TextView moveInText;

  @NonNull
  public final ComposeView policiesCard;

  /**
   * Read from R.id.utilities_included_text and looked up last in bind, so a layout missing several
   * views reports an earlier one first.
   */
  @NonNull
  public final TextView unitText;

  /**
   * Only stores each argument in the field of the same name, with no checks of its own; bind
   * guarantees the arguments are non-null. Many parameters share the TextView type, so if two
   * arguments are swapped in bind's call the code still compiles and the fields silently hold each
   * other's views.
   */
  private LdpDetailsBinding(@NonNull LdpDetailsLayout rootView,
      @NonNull AppCompatImageView amenitiesArrow, @NonNull ComposeView amenitiesCard,
      @NonNull TextView amenitiesHeader, @NonNull AppCompatImageView arrowDetails,
      @NonNull TextView bathLabel, @NonNull TextView bathText, @NonNull ComposeView detailsBlock,
      @NonNull TextView bedLabel, @NonNull TextView bedText, @NonNull ComposeView mapPreview,
      @NonNull TextView cityText, @NonNull TextView contactText, @NonNull TextView detailsHeader,
      @NonNull TextView emailText, @NonNull TextView notesText, @NonNull TextView priceText,
      @NonNull TextView sqftText, @NonNull TextView streetText,
      @NonNull AppCompatImageView headerImage, @NonNull TextView tourText,
      @NonNull AppCompatImageView tour1Clock, @NonNull TextView availabilityText,
      @NonNull TextView availabilityLabel, @NonNull AppCompatImageView tour1Pencil,
      @NonNull TextView depositText, @NonNull TextView depositLabel, @NonNull TextView leaseText,
      @NonNull TextView leaseLabel, @NonNull TextView petsText, @NonNull TextView petsLabel,
      @NonNull TextView parkingText, @NonNull AppCompatImageView tour1PencilBg,
      @NonNull TextView parkingLabel, @NonNull TextView laundryText,
      @NonNull ComposeView highlightsCard, @NonNull TextView utilitiesText,
      @NonNull TextView utilitiesLabel, @NonNull TextView moveInText,
      @NonNull ComposeView policiesCard, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.amenitiesArrow = amenitiesArrow;
    this.amenitiesCard = amenitiesCard;
    this.amenitiesHeader = amenitiesHeader;
    this.arrowDetails = arrowDetails;
    this.bathLabel = bathLabel;
    this.bathText = bathText;
    this.detailsBlock = detailsBlock;
    this.bedLabel = bedLabel;
    this.bedText = bedText;
    this.mapPreview = mapPreview;
    this.cityText = cityText;
    this.contactText = contactText;
    this.detailsHeader = detailsHeader;
    this.emailText = emailText;
    this.notesText = notesText;
    this.priceText = priceText;
    this.sqftText = sqftText;
    this.streetText = streetText;
    this.headerImage = headerImage;
    this.tourText = tourText;
    this.tour1Clock = tour1Clock;
    this.availabilityText = availabilityText;
    this.availabilityLabel = availabilityLabel;
    this.tour1Pencil = tour1Pencil;
    this.depositText = depositText;
    this.depositLabel = depositLabel;
    this.leaseText = leaseText;
    this.leaseLabel = leaseLabel;
    this.petsText = petsText;
    this.petsLabel = petsLabel;
    this.parkingText = parkingText;
    this.tour1PencilBg = tour1PencilBg;
    this.parkingLabel = parkingLabel;
    this.laundryText = laundryText;
    this.highlightsCard = highlightsCard;
    this.utilitiesText = utilitiesText;
    this.utilitiesLabel = utilitiesLabel;
    this.moveInText = moveInText;
    this.policiesCard = policiesCard;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LdpDetailsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Any break missingId skips the return at the end of the block and falls through to the error
    // path; the only normal exit is that return.
    missingId: {
      // Each step writes id before its lookup; without this order a failure would be reported
      // under the previous step's id.
      id = R.id.additional_disclosures_divider;
      AppCompatImageView amenitiesArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (amenitiesArrow == null) {
        break missingId;
      }

      id = R.id.amenities_card;
      ComposeView amenitiesCard = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (amenitiesCard == null) {
        break missingId;
      }

      id = R.id.additional_fees_text;
      TextView amenitiesHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amenitiesHeader == null) {
        break missingId;
      }

      id = R.id.and_more_divider;
      AppCompatImageView arrowDetails = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowDetails == null) {
        break missingId;
      }

      id = R.id.application_fee_text;
      TextView bathLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bathLabel == null) {
        break missingId;
      }

      id = R.id.brokerage_name_text;
      TextView bathText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bathText == null) {
        break missingId;
      }

      id = R.id.details_block;
      ComposeView detailsBlock = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (detailsBlock == null) {
        break missingId;
      }

      id = R.id.copyright_disclaimer_text;
      TextView bedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bedLabel == null) {
        break missingId;
      }

      id = R.id.deposit_text;
      TextView bedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bedText == null) {
        break missingId;
      }

      id = R.id.map_preview;
      ComposeView mapPreview = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (mapPreview == null) {
        break missingId;
      }

      id = R.id.income_requirement_text;
      TextView cityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.lease_length_notice;
      TextView contactText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.details_header;
      TextView detailsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsHeader == null) {
        break missingId;
      }

      id = R.id.lease_length_text;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.listing_agent_name_text;
      TextView notesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      id = R.id.move_in_text;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sqft_text;
      TextView sqftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sqftText == null) {
        break missingId;
      }

      id = R.id.parking_details_text;
      TextView streetText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streetText == null) {
        break missingId;
      }

      id = R.id.header_image;
      AppCompatImageView headerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.pet_deposit_text;
      TextView tourText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tourText == null) {
        break missingId;
      }

      id = R.id.tour1_clock;
      AppCompatImageView tour1Clock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tour1Clock == null) {
        break missingId;
      }

      id = R.id.pet_fee_text;
      TextView availabilityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availabilityText == null) {
        break missingId;
      }

      id = R.id.pet_limit_text;
      TextView availabilityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availabilityLabel == null) {
        break missingId;
      }

      id = R.id.pet_policy_divider;
      AppCompatImageView tour1Pencil = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tour1Pencil == null) {
        break missingId;
      }

      id = R.id.pet_rent_text;
      TextView depositText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.pet_restrictions_text;
      TextView depositLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (depositLabel == null) {
        break missingId;
      }

      id = R.id.pets_allowed_text;
      TextView leaseText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leaseText == null) {
        break missingId;
      }

      id = R.id.lease_label;
      TextView leaseLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leaseLabel == null) {
        break missingId;
      }

      id = R.id.pets_text;
      TextView petsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (petsText == null) {
        break missingId;
      }

      id = R.id.pets_label;
      TextView petsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (petsLabel == null) {
        break missingId;
      }

      id = R.id.parking_text;
      TextView parkingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parkingText == null) {
        break missingId;
      }

      id = R.id.tour1_pencil_bg;
      AppCompatImageView tour1PencilBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tour1PencilBg == null) {
        break missingId;
      }

      id = R.id.qualification_title;
      TextView parkingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parkingLabel == null) {
        break missingId;
      }

      id = R.id.qualification_url;
      TextView laundryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (laundryText == null) {
        break missingId;
      }

      id = R.id.highlights_card;
      ComposeView highlightsCard = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (highlightsCard == null) {
        break missingId;
      }

      id = R.id.source_display_name_text;
      TextView utilitiesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (utilitiesText == null) {
        break missingId;
      }

      id = R.id.source_listing_url;
      TextView utilitiesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (utilitiesLabel == null) {
        break missingId;
      }

      id = R.id.storage_details_text;
      TextView moveInText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moveInText == null) {
        break missingId;
      }

      id = R.id.policies_card;
      ComposeView policiesCard = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (policiesCard == null) {
        break missingId;
      }

      id = R.id.utilities_included_text;
      TextView unitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // Passes the views in the same order they were looked up, which is also the constructor's
      // parameter order; the root cast here is the first point where a root of the wrong class
      // fails.
      return new LdpDetailsBinding((LdpDetailsLayout) rootView, amenitiesArrow, amenitiesCard,
          amenitiesHeader, arrowDetails, bathLabel, bathText, detailsBlock, bedLabel, bedText,
          mapPreview, cityText, contactText, detailsHeader, emailText, notesText, priceText,
          sqftText, streetText, headerImage, tourText, tour1Clock, availabilityText,
          availabilityLabel, tour1Pencil, depositText, depositLabel, leaseText, leaseLabel,
          petsText, petsLabel, parkingText, tour1PencilBg, parkingLabel, laundryText,
          highlightsCard, utilitiesText, utilitiesLabel, moveInText, policiesCard, unitText);
    }
    // getResourceName turns the numeric id into a package:type/entry string; for an id the
    // resources do not know, it throws Resources.NotFoundException instead of reaching the throw
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if amenities_card is absent but additional_disclosures_divider is present, the
    // second lookup breaks, id holds R.id.amenities_card and the message ends in
    // :id/amenities_card; none of the remaining thirty-eight views are looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
