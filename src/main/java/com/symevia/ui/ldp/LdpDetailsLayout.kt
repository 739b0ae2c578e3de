/*
 * Fills a listing details section from a Listing in a single bindTo call. bindTo first works out a
 * hasDetailedFees flag, then formats each row as a bold label plus value through formatLabeledText
 * and shows or hides it with setTextOrHide. Several Compose hosts get fee disclaimers, a fee guide
 * link, qualification and criteria links and a rich-text description. Pet fee and rent rows are
 * written several times in a fixed order, with dog and then cat lines appended to what is already
 * shown, so reordering those calls changes the output. Row padding is measured from each
 * TextView's current width, so results depend on the view having been laid out.
 */
package com.symevia.ui.ldp

import app.ui.common.ExternalLink
import android.widget.ImageView
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import app.extensions.isHttpsUrl
import app.extensions.openUrl
import app.extensions.parkingSummary
import app.resources.asActivity
import app.resources.getString
import app.resources.hide
import app.resources.show
import com.symevia.databinding.LdpDetailsLayoutBinding
import app.ui.common.availabilityInfoPrefix
import app.ui.common.propertyWebsiteLabel
import app.ui.common.qualifyingCriteriaPrefix
import com.symevia.R
import com.symevia.data.model.Listing
import com.symevia.data.model.hasCatPolicyData
import com.symevia.data.model.hasDogPolicyData
import com.symevia.data.model.hasPetPolicyData
import com.symevia.ui.common.WebsiteText
import com.symevia.ui.ldp.qualification.QualificationActivity
import components.MultipleFeeDisclaimers
import components.RichText

/**
 * Built from XML with attrs; its child views are reached through the lazily bound binding or by id
 * lookups in bindTo.
 */
class LdpDetailsLayout(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

  /**
   * Bound to this layout's own children (its layout file's views) on first access.
   */
  private val binding by lazy { LdpDetailsLayoutBinding.bind(this) }

  /**
   * Returns a bolded label and [str] on a single line, padded with spaces to the width of [textView],
   * or `null` if [str] is null or blank.
   */
  private fun formatLabeledText(textView: TextView, labelRes: Int, str: String?): CharSequence? {
    // A null result makes setTextOrHide hide the row.
    if (str.isNullOrBlank()) return null

    val labelString = getString(labelRes)
    // Pixels left over when label and value sit side by side with no gap; a view not yet laid out
    // has width 0, so this goes negative.
    val availableWidth = textView.width - textView.paint.measureText(labelString + str)
    // Example: width 600 px, label plus value 400 px, a space 10 px gives 200 / 10 - 1 = 19
    // spaces, leaving one space of slack so the line does not wrap.
    val availableSpaces = availableWidth / textView.paint.measureText(" ") - 1

    // Anything under one pixel of room, including the unlaid-out case, falls back to the two-line
    // form.
    return if (availableWidth < 1f) {
      // The text doesn't fit on a single line, so add a line-break after the label.
      buildLabeledText(labelRes, str)
    } else {
      // The text fits on a single line, so add filler characters between the label and the str.
      val builder = SpanBuilder()
      // The bold span covers only the label; it is popped before padding and value are appended.
      builder.pushSpan(StyleSpan(Typeface.BOLD))
      builder.append(labelString)
      builder.pop()
      // toInt truncates, so 19.6 spaces becomes 19.
      builder.append(" ".repeat(availableSpaces.toInt()))
      builder.append(str)
      builder.build()
    }
  }

  /**
   * Sets [str] in [textView]. If [hide] is true or [str] is null or blank, hides [textView].
   */
  private fun setTextOrHide(textView: TextView, str: CharSequence?, hide: Boolean) {
    // hide wins even over non-blank text; bindTo passes hasDetailedFees here for fee-related rows.
    if (str.isNullOrBlank() || hide) {
      textView.visibility = View.GONE
    } else {
      textView.visibility = View.VISIBLE
      textView.text = str
    }
  }

  /**
   * Shows a link in [clickableText] that opens [str], if [str] is an https URL.
   */
  private fun hideOrSetAdditionalCriteriaUrl(clickableText: ComposeView, str: String?){
    // Each call replaces the host's composition; when the URL check fails, nothing is composed and
    // the host stays empty.
    clickableText.setContent {
      // A plain prefix check on "https", unlike the isHttpsUrl check bindTo uses for the fee URL.
      if(!str.isNullOrBlank() && str.startsWith("https")){
        WebsiteText(strings = (availabilityInfoPrefix to propertyWebsiteLabel)) {
          // The link opens QualificationActivity with the URL rather than handing it to a browser.
          asActivity().startActivity(QualificationActivity.createIntent(asActivity(), str))
        }
      }
    }
  }

  /**
   * Shows a link in [clickableText] that opens [str], if [str] is an https URL.
   */
  private fun hideOrSetQualificationUrl(clickableText: ComposeView, str: String?){
    // Same flow as the criteria link, but shown with the qualifying-criteria prefix.
    clickableText.setContent {
      if(!str.isNullOrBlank() && str.startsWith("https")){
        WebsiteText(strings = (qualifyingCriteriaPrefix to propertyWebsiteLabel)) {
          asActivity().startActivity(QualificationActivity.createIntent(asActivity(), str))
        }
      }
    }
  }

  /**
   * Shows [textView] and opens [str] when it is clicked.
   * If [str] is null or blank, hides [textView].
   */
  private fun setLinkOrHide(textView: TextView, str: String?) {
    // Only visibility and the click handler change; the view's text is left as set in the layout.
    if (str.isNullOrBlank()) {
      textView.visibility = View.GONE
      return
    }

    textView.visibility = View.VISIBLE
    textView.setOnClickListener { context.openUrl(str) }
  }

  /**
   * Returns [str] placed after the text already shown in [textView] in this bind, or [str] alone.
   */
  private fun withRowText(textView: TextView, str: CharSequence): CharSequence =
    if (textView.visibility == View.VISIBLE) TextUtils.concat(textView.text, "\n", str) else str

  /**
   * Two-line form used when the padded single line does not fit: bold label, newline, then the
   * value.
   */
  private fun buildLabeledText(labelRes: Int, str: String?): CharSequence? {
    if (str.isNullOrBlank()) return null
    val builder = SpanBuilder()
    builder.pushSpan(StyleSpan(Typeface.BOLD))
    builder.append(getString(labelRes))
    builder.pop()
    // Add a line-break char to move <str> on to its own line.
    builder.append("\n")
    builder.append(str)
    return builder.build()
  }

  /**
   * Must be called after layout for single-line padding to appear; it only writes views and keeps
   * no state.
   */
  fun bindTo(listing: Listing, tintColor: Int) {
    // True unless the price-calculator opt-out is set and there is no fee URL. Opt-out with a URL
    // stays true, opt-out without one gives false, and no opt-out gives true. When true, the fee
    // rows below are hidden.
    var hasDetailedFees = true
    if (listing.optOuts.priceCalculator) {
      hasDetailedFees = !listing.fees?.feeUrl.isNullOrBlank()
    }
    binding.qualificationTitle.setTextColor(tintColor)
    // The disclaimer host is always recomposed with every disclaimer string from the listing under
    // a fixed heading.
    findViewById<ComposeView>(R.id.amenities_card).setContent {
      val disclaimers = listing.feeDisclaimers.map { it.disclaimer }
      MultipleFeeDisclaimers("Fee details:",disclaimers)
    }
    val feeUrl = listing.fees?.feeUrl
    // Without an https fee URL, setContent is not called, so details_block keeps whatever it
    // already held.
    if (feeUrl != null && feeUrl.isHttpsUrl()) {
      findViewById<ComposeView>(R.id.details_block).setContent {
        ExternalLink("View Community Fee Guide") {
          asActivity().startActivity(
              QualificationActivity.createIntent(asActivity(), feeUrl))
        }
      }
    }


    /** Update the UI values to match the current listing. */
    formatLabeledText(binding.leaseLengthText, R.string.ldp_lease_length, listing.leaseTermsText)
        .also { setTextOrHide(binding.leaseLengthText, it, false) }
    // Fee rows pass hasDetailedFees as the hide flag, while lease length and income requirement
    // always show when they have text.
    formatLabeledText(binding.applicationFeeText, R.string.ldp_application_fee, listing.applicationFeeText)
        .also { setTextOrHide(binding.applicationFeeText, it, hasDetailedFees) }
    formatLabeledText(binding.depositText, R.string.ldp_deposit, listing.depositFeeText)
        .also { setTextOrHide(binding.depositText, it, hasDetailedFees) }
    formatLabeledText(binding.moveInText, R.string.ldp_move_in_fee, listing.moveInFeesText)
        .also { setTextOrHide(binding.moveInText, it, hasDetailedFees) }
    formatLabeledText(binding.additionalFeesText, R.string.ldp_other_fee, listing.additionalFeesText)
        .also { setTextOrHide(binding.additionalFeesText, it, hasDetailedFees) }
    formatLabeledText(binding.incomeRequirementText, R.string.ldp_income_requirement, listing.incomeRequirementText)
        .also { setTextOrHide(binding.incomeRequirementText, it, false) }
    formatLabeledText(binding.utilitiesIncludedText, R.string.ldp_fee_utilities, listing.utilitiesText)
        .also { setTextOrHide(binding.utilitiesIncludedText, it, hasDetailedFees) }

    val qualificationDetailUrl = listing.qualificationDetailUrl
    // True for any WA listing, or a Portland listing with a non-empty qualification URL; when
    // false, neither the title nor highlights_card is changed here.
    val showQualificationDuringTour = listing.state == "WA" ||
        (listing.city == "Portland" && !qualificationDetailUrl.isNullOrEmpty())
    if (showQualificationDuringTour) {
      binding.qualificationTitle.show()
      hideOrSetQualificationUrl(findViewById(R.id.highlights_card), listing.qualificationDetailUrl)
    }

    // Shown only when pet policy data exists and fee rows are not being hidden.
    binding.petPolicyDivider.visibility = if (listing.petPolicies?.hasPetPolicyData == true && !hasDetailedFees) View.VISIBLE else View.GONE

    formatLabeledText(binding.petsAllowedText, R.string.ldp_pets_allowed, listing.petPolicies?.allowedPets?.joinToString(", "))
      .also {
        setTextOrHide(binding.petsAllowedText, it, hide = false)
      }
    formatLabeledText(binding.petRestrictionsText, R.string.ldp_restrictions, listing.petPolicies?.generalPolicy?.restrictions)
      .also {
        setTextOrHide(binding.petRestrictionsText, it, hasDetailedFees)
      }
    formatLabeledText(binding.petLimitText, R.string.ldp_limit, listing.petPolicies?.generalPolicy?.limit)
      .also {
        setTextOrHide(binding.petLimitText, it, hasDetailedFees)
      }
    formatLabeledText(binding.petFeeText, R.string.ldp_fees, listing.petPolicies?.generalPolicy?.fee)
      .also {
        setTextOrHide(binding.petFeeText, it, hasDetailedFees)
      }
    formatLabeledText(binding.petDepositText, R.string.ldp_pet_deposit, listing.petPolicies?.generalPolicy?.deposit)
      .also {
        setTextOrHide(binding.petDepositText, it, hasDetailedFees)
      }
    formatLabeledText(binding.petRentText, R.string.ldp_rent, listing.petPolicies?.generalPolicy?.rent)
      .also {
        setTextOrHide(binding.petRentText, it, hasDetailedFees)
      }

    // ?.also skips a missing dog fee, leaving the general row as is. Otherwise withRowText appends
    // after a newline if the row is visible, e.g. general "$300" becomes "$300\n" plus the dog
    // line, or replaces the text if the row was hidden.
    formatLabeledText(binding.petFeeText, R.string.ldp_dog_fee, listing.petPolicies?.dogPolicy?.fee)
      ?.also {
        setTextOrHide(binding.petFeeText, withRowText(binding.petFeeText, it), hasDetailedFees)
      }
    formatLabeledText(binding.petRentText, R.string.ldp_dog_rent, listing.petPolicies?.dogPolicy?.rent)
      ?.also {
        setTextOrHide(binding.petRentText, withRowText(binding.petRentText, it), hasDetailedFees)
      }
    // The dog divider ignores hasDetailedFees, unlike the pet and cat dividers.
    binding.leaseAndFeesDivider.visibility = if (listing.petPolicies?.hasDogPolicyData == true) View.VISIBLE else View.GONE

    // Cat lines land after any dog lines in the same fee and rent rows.
    formatLabeledText(binding.petFeeText, R.string.ldp_cat_fee, listing.petPolicies?.catPolicy?.fee)
      ?.also {
        setTextOrHide(binding.petFeeText, withRowText(binding.petFeeText, it), hasDetailedFees)
      }
    formatLabeledText(binding.petRentText, R.string.ldp_cat_rent, listing.petPolicies?.catPolicy?.rent)
      ?.also {
        setTextOrHide(binding.petRentText, withRowText(binding.petRentText, it), hasDetailedFees)
      }
    // Cat divider, like the pet divider, is visible only with data and fee rows not hidden.
    binding.andMoreDivider.visibility = if (listing.petPolicies?.hasCatPolicyData == true && !hasDetailedFees) View.VISIBLE else View.GONE

    val parkingDetailsString = listing.parkingSummary()

    // Visible when either parking or storage has text, even if hasDetailedFees then hides both
    // rows.
    binding.additionalDisclosuresDivider.visibility =
      if (parkingDetailsString.isBlank() && listing.storageDetailsText.isNullOrBlank()) {
        View.GONE
      } else {
        View.VISIBLE
      }

    formatLabeledText(binding.parkingDetailsText, R.string.ldp_parking, parkingDetailsString)
      .also {
        setTextOrHide(binding.parkingDetailsText, it, hasDetailedFees)
      }
    formatLabeledText(binding.storageDetailsText, R.string.ldp_storage_details, listing.storageDetailsText)
      .also {
        setTextOrHide(binding.storageDetailsText, it, hasDetailedFees)
      }
    // Attribution rows appear only for the "free" contract; every other value hides all of them.
    if (listing.contract == "free") {
        // Attribution section
        formatLabeledText(binding.sourceDisplayNameText, R.string.ldp_source, listing.sourceDisplayName)
            .also { setTextOrHide(binding.sourceDisplayNameText, it, false) }
        formatLabeledText(binding.leaseLengthNotice, R.string.ldp_listed_status, listing.listedStatus)
            .also { setTextOrHide(binding.leaseLengthNotice, it, false) }
        // The view with id parking_text is used here for the MLS number row.
        formatLabeledText(findViewById(R.id.parking_text), R.string.ldp_mls_number, listing.mlsNumber)
            .also { setTextOrHide(findViewById(R.id.parking_text), it, false) }
        formatLabeledText(binding.listingAgentNameText, R.string.ldp_listing_agent, listing.listingAgentName)
            .also { setTextOrHide(binding.listingAgentNameText, it, false) }
        formatLabeledText(binding.brokerageNameText, R.string.ldp_brokerage, listing.brokerageName)
            .also { setTextOrHide(binding.brokerageNameText, it, false) }

        // The disclaimer is set as given, with no bold label.
        setTextOrHide(binding.copyrightDisclaimerText, listing.copyrightDisclaimer, false)
        setLinkOrHide(binding.sourceListingUrl, listing.sourceListingUrl)
    } else {
      // If it's not a free contract, we don't show this data.
      val ignoredFields =
        listOf(
          binding.sourceDisplayNameText,
          binding.leaseLengthNotice,
          findViewById<TextView>(R.id.parking_text),
          binding.listingAgentNameText,
          binding.brokerageNameText,
          binding.copyrightDisclaimerText,
          binding.sourceListingUrl,
        )
      // Hides every attribution view listed, including the link view setLinkOrHide would otherwise
      // manage.
      for (field in ignoredFields) {
        field.hide()
      }
    }

    // Empty or null descriptions skip composing, so map_preview keeps any earlier content; the
    // lambda reads listing.description again instead of the let value.
    listing.description?.takeIf { it.isNotEmpty() }?.let {
      findViewById<ComposeView>(R.id.map_preview).setContent {
        RichText(
          htmlText = listing.description
        )
      }
    }

    // Hide header image if there is no URL
    findViewById<ImageView>(R.id.header_image).visibility =
      if (listing.additionalDisclosuresUrl.isNullOrBlank()) View.GONE else View.VISIBLE

    // Shares the URL with the header image check above, but this link composes only for an https
    // prefix, while the image shows for any non-blank value.
    hideOrSetAdditionalCriteriaUrl(findViewById(R.id.policies_card), listing.additionalDisclosuresUrl)

  }
}
