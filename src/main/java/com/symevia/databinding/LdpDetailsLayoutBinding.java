/*
 * Binds the views of the ldp_details_layout resource into typed, final fields, so callers can
 * reach each child without their own findViewById calls. Either inflate overload creates the
 * layout and hands its root to bind, and bind can also be called directly on a view inflated
 * elsewhere. bind looks up all 28 required children in a fixed sequence and builds the object only
 * when every one is found. The first absent id ends construction with a NullPointerException
 * naming that resource, and getRoot then returns the root as an LdpDetailsLayout.
 */
package com.symevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.ldp.LdpDetailsLayout;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null when a caller first sees the object and never changes afterwards.
 */
public final class LdpDetailsLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept typed as LdpDetailsLayout so getRoot can return that
   * subclass instead of a plain View.
   */
  @NonNull
  private final LdpDetailsLayout rootView;

  /**
   * Four children are held as AppCompatImageView (this one plus andMoreDivider,
   * leaseAndFeesDivider and petPolicyDivider) and the other 24 as TextView; bind casts each lookup
   * result to the declared type.
   */
  @NonNull
  public final AppCompatImageView additionalDisclosuresDivider;

  @NonNull
  public final TextView additionalDisclosuresUrl;

  @NonNull
  public final TextView additionalFeesText;

  @NonNull
  public final AppCompatImageView andMoreDivider;

  @NonNull
  public final TextView applicationFeeText;

  @NonNull
  public final TextView brokerageNameText;

  @NonNull
  public final TextView copyrightDisclaimerText;

  @NonNull
  public final TextView depositText;

  @NonNull
  public final TextView incomeRequirementText;

  @NonNull
  public final AppCompatImageView leaseAndFeesDivider;

  @NonNull
  public final TextView leaseLengthNotice;

  @NonNull
  public final TextView leaseLengthText;

  @NonNull
  public final TextView listingAgentNameText;

  /**
   * moveInText uses the same id, move_in_text, as a field in LdpHighlightsLayoutBinding, but each
   * binding resolves it only beneath the root handed to its own bind.
   */
  @NonNull
  public final TextView moveInText;

  @NonNull
  public final TextView parkingDetailsText;

  @NonNull
  public final TextView petDepositText;

  @NonNull
  public final TextView petFeeText;

  @NonNull
  public final TextView petLimitText;

  @NonNull
  public final AppCompatImageView petPolicyDivider;

  @NonNull
  public final TextView petRentText;

  @NonNull
  public final TextView petRestrictionsText;

  @NonNull
  public final TextView petsAllowedText;

  @NonNull
  public final TextView qualificationTitle;

  @NonNull
  public final TextView qualificationUrl;

  @NonNull
  public final TextView sourceDisplayNameText;

  @NonNull
  public final TextView sourceListingUrl;

  @NonNull
  public final TextView storageDetailsText;

  @NonNull
  public final TextView utilitiesIncludedText;

  /**
   * Stores views that bind has already found; it is called only after every lookup succeeds, so it
   * performs no checks of its own.
   */
  private LdpDetailsLayoutBinding(@NonNull LdpDetailsLayout rootView,
      @NonNull AppCompatImageView additionalDisclosuresDivider,
      @NonNull TextView additionalDisclosuresUrl, @NonNull TextView additionalFeesText,
      @NonNull AppCompatImageView andMoreDivider, @NonNull TextView applicationFeeText,
      @NonNull TextView brokerageNameText, @NonNull TextView copyrightDisclaimerText,
      @NonNull TextView depositText, @NonNull TextView incomeRequirementText,
      @NonNull AppCompatImageView leaseAndFeesDivider, @NonNull TextView leaseLengthNotice,
      @NonNull TextView leaseLengthText, @NonNull TextView listingAgentNameText,
      @NonNull TextView moveInText, @NonNull TextView parkingDetailsText,
      @NonNull TextView petDepositText, @NonNull TextView petFeeText,
      @NonNull TextView petLimitText, @NonNull AppCompatImageView petPolicyDivider,
      @NonNull TextView petRentText, @NonNull TextView petRestrictionsText,
      @NonNull TextView petsAllowedText, @NonNull TextView qualificationTitle,
      @NonNull TextView qualificationUrl, @NonNull TextView sourceDisplayNameText,
      @NonNull TextView sourceListingUrl, @NonNull TextView storageDetailsText,
      @NonNull TextView utilitiesIncludedText) {
    this.rootView = rootView;
    this.additionalDisclosuresDivider = additionalDisclosuresDivider;
    this.additionalDisclosuresUrl = additionalDisclosuresUrl;
    this.additionalFeesText = additionalFeesText;
    this.andMoreDivider = andMoreDivider;
    this.applicationFeeText = applicationFeeText;
    this.brokerageNameText = brokerageNameText;
    this.copyrightDisclaimerText = copyrightDisclaimerText;
    this.depositText = depositText;
    this.incomeRequirementText = incomeRequirementText;
    this.leaseAndFeesDivider = leaseAndFeesDivider;
    this.leaseLengthNotice = leaseLengthNotice;
    this.leaseLengthText = leaseLengthText;
    this.listingAgentNameText = listingAgentNameText;
    this.moveInText = moveInText;
    this.parkingDetailsText = parkingDetailsText;
    this.petDepositText = petDepositText;
    this.petFeeText = petFeeText;
    this.petLimitText = petLimitText;
    this.petPolicyDivider = petPolicyDivider;
    this.petRentText = petRentText;
    this.petRestrictionsText = petRestrictionsText;
    this.petsAllowedText = petsAllowedText;
    this.qualificationTitle = qualificationTitle;
    this.qualificationUrl = qualificationUrl;
    this.sourceDisplayNameText = sourceDisplayNameText;
    this.sourceListingUrl = sourceListingUrl;
    this.storageDetailsText = storageDetailsText;
    this.utilitiesIncludedText = utilitiesIncludedText;
  }

  /**
   * Returns the same root instance on every call, and the covariant return type spares callers a
   * cast to LdpDetailsLayout.
   */
  @Override
  @NonNull
  public LdpDetailsLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LdpDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while the false flag keeps it from attaching. Attaching separately below means the returned
    // root is always the inflated view itself, not the parent.
    View root = inflater.inflate(R.layout.ldp_details_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child raises its exception with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose children include every required id. The root must be an
   * LdpDetailsLayout for the final cast to succeed; otherwise a ClassCastException is raised after
   * all lookups pass.
   */
  @NonNull
  public static LdpDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each step writes the target id into id before its lookup, so a null result that breaks out
    // leaves that step's resource in id, and the message below names the right view. Lookups stop
    // at the first absence: if both pet_fee_text and utilities_included_text are missing, only
    // pet_fee_text is reported, because its check comes first.
    missingId: {
      id = R.id.additional_disclosures_divider;
      // findChildViewById returns a generic result that is assigned to the declared type, so a
      // view with this id but of another class fails here with ClassCastException instead of
      // taking the missing-view path.
      AppCompatImageView additionalDisclosuresDivider = ViewBindings.findChildViewById(rootView, id);
      if (additionalDisclosuresDivider == null) {
        break missingId;
      }

      id = R.id.additional_disclosures_url;
      TextView additionalDisclosuresUrl = ViewBindings.findChildViewById(rootView, id);
      if (additionalDisclosuresUrl == null) {
        break missingId;
      }

      id = R.id.additional_fees_text;
      TextView additionalFeesText = ViewBindings.findChildViewById(rootView, id);
      if (additionalFeesText == null) {
        break missingId;
      }

      id = R.id.and_more_divider;
      AppCompatImageView andMoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (andMoreDivider == null) {
        break missingId;
      }

      id = R.id.application_fee_text;
      TextView applicationFeeText = ViewBindings.findChildViewById(rootView, id);
      if (applicationFeeText == null) {
        break missingId;
      }

      id = R.id.brokerage_name_text;
      TextView brokerageNameText = ViewBindings.findChildViewById(rootView, id);
      if (brokerageNameText == null) {
        break missingId;
      }

      id = R.id.copyright_disclaimer_text;
      TextView copyrightDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightDisclaimerText == null) {
        break missingId;
      }

      id = R.id.deposit_text;
      TextView depositText = ViewBindings.findChildViewById(rootView, id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.income_requirement_text;
      TextView incomeRequirementText = ViewBindings.findChildViewById(rootView, id);
      if (incomeRequirementText == null) {
        break missingId;
      }

      id = R.id.lease_and_fees_divider;
      AppCompatImageView leaseAndFeesDivider = ViewBindings.findChildViewById(rootView, id);
      if (leaseAndFeesDivider == null) {
        break missingId;
      }

      id = R.id.lease_length_notice;
      TextView leaseLengthNotice = ViewBindings.findChildViewById(rootView, id);
      if (leaseLengthNotice == null) {
        break missingId;
      }

      id = R.id.lease_length_text;
      TextView leaseLengthText = ViewBindings.findChildViewById(rootView, id);
      if (leaseLengthText == null) {
        break missingId;
      }

      id = R.id.listing_agent_name_text;
      TextView listingAgentNameText = ViewBindings.findChildViewById(rootView, id);
      if (listingAgentNameText == null) {
        break missingId;
      }

      id = R.id.move_in_text;
      TextView moveInText = ViewBindings.findChildViewById(rootView, id);
      if (moveInText == null) {
        break missingId;
      }

      id = R.id.parking_details_text;
      TextView parkingDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (parkingDetailsText == null) {
        break missingId;
      }

      id = R.id.pet_deposit_text;
      TextView petDepositText = ViewBindings.findChildViewById(rootView, id);
      if (petDepositText == null) {
        break missingId;
      }

      id = R.id.pet_fee_text;
      TextView petFeeText = ViewBindings.findChildViewById(rootView, id);
      if (petFeeText == null) {
        break missingId;
      }

      id = R.id.pet_limit_text;
      TextView petLimitText = ViewBindings.findChildViewById(rootView, id);
      if (petLimitText == null) {
        break missingId;
      }

      id = R.id.pet_policy_divider;
      AppCompatImageView petPolicyDivider = ViewBindings.findChildViewById(rootView, id);
      if (petPolicyDivider == null) {
        break missingId;
      }

      id = R.id.pet_rent_text;
      TextView petRentText = ViewBindings.findChildViewById(rootView, id);
      if (petRentText == null) {
        break missingId;
      }

      id = R.id.pet_restrictions_text;
      TextView petRestrictionsText = ViewBindings.findChildViewById(rootView, id);
      if (petRestrictionsText == null) {
        break missingId;
      }

      id = R.id.pets_allowed_text;
      TextView petsAllowedText = ViewBindings.findChildViewById(rootView, id);
      if (petsAllowedText == null) {
        break missingId;
      }

      id = R.id.qualification_title;
      TextView qualificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (qualificationTitle == null) {
        break missingId;
      }

      id = R.id.qualification_url;
      TextView qualificationUrl = ViewBindings.findChildViewById(rootView, id);
      if (qualificationUrl == null) {
        break missingId;
      }

      id = R.id.source_display_name_text;
      TextView sourceDisplayNameText = ViewBindings.findChildViewById(rootView, id);
      if (sourceDisplayNameText == null) {
        break missingId;
      }

      id = R.id.source_listing_url;
      TextView sourceListingUrl = ViewBindings.findChildViewById(rootView, id);
      if (sourceListingUrl == null) {
        break missingId;
      }

      id = R.id.storage_details_text;
      TextView storageDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (storageDetailsText == null) {
        break missingId;
      }

      id = R.id.utilities_included_text;
      TextView utilitiesIncludedText = ViewBindings.findChildViewById(rootView, id);
      if (utilitiesIncludedText == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The constructor's parameters are
      // positional, so swapping two TextView arguments would still compile yet bind the wrong
      // views to fields.
      return new LdpDetailsLayoutBinding((LdpDetailsLayout) rootView, additionalDisclosuresDivider,
          additionalDisclosuresUrl, additionalFeesText, andMoreDivider, applicationFeeText,
          brokerageNameText, copyrightDisclaimerText, depositText, incomeRequirementText,
          leaseAndFeesDivider, leaseLengthNotice, leaseLengthText, listingAgentNameText, moveInText,
          parkingDetailsText, petDepositText, petFeeText, petLimitText, petPolicyDivider, petRentText,
          petRestrictionsText, petsAllowedText, qualificationTitle, qualificationUrl,
          sourceDisplayNameText, sourceListingUrl, storageDetailsText, utilitiesIncludedText);
    }
    // Converts the id left from the failed step into its full resource name and throws with that
    // name appended to the message. For example, if the third lookup came back null, the name is
    // the one for additional_fees_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
