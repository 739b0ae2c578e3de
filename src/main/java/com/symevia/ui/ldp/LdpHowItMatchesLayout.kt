/*
 * Shows how a rental listing matches the user's search on a listing detail screen: address, name,
 * phone, best price, availability, amenities, pet amenities, commute and a rent-special card. Data
 * arrives two ways: bindTo pushes listing, highlight and preference models straight into the bound
 * views, while attach subscribes to a PropertyInfoViewModel stream that only drives video-tour
 * visibility and the expanded state of the rent-special section. User taps go the other way,
 * merged into a single PropertyInfoIntent stream. Click and render subscriptions share one
 * CompositeDisposable, filled on attach and cleared on detach.
 */
package com.symevia.ui.ldp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import cc.femto.kommon.extensions.color
import cc.femto.kommon.extensions.drawable
import cc.femto.kommon.extensions.gone
import cc.femto.kommon.extensions.setCompoundDrawableStart
import cc.femto.kommon.extensions.string
import cc.femto.kommon.extensions.visible
import cc.femto.kommon.mvi.View

import com.symevia.App
import com.symevia.R
import com.symevia.data.model.CommuteMode
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Highlight
import com.symevia.data.model.Listing
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.model.UserPrefs
import com.symevia.databinding.LdpHowItMatchesLayoutBinding
import com.symevia.ui.listing.propertyinfo.PropertyInfoIntent
import com.symevia.ui.listing.propertyinfo.PropertyInfoViewModel
import com.symevia.ui.profile.commute.CommutePreferencesActivity
import com.symevia.util.Formats
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.symevia.util.extensions.fullInlineAddress
import app.extensions.throttleClicks as throttledClicks
import com.symevia.util.extensions.toDollarString
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import java.text.MessageFormat
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.startActivity

class LdpHowItMatchesLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    View<PropertyInfoIntent, PropertyInfoViewModel> {

    /***********************************************************************************************
     * Properties
     **********************************************************************************************/
    private val binding by lazy { LdpHowItMatchesLayoutBinding.bind(this) }
    /**
     * Holds the click subscriptions from setupIntents and the render subscriptions from attach;
     * clear() rather than dispose() leaves it reusable after the view is reattached.
     */
    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject has no replay, so clicks emitted before a consumer subscribes to intents()
     * are lost.
     */
    private val intents = PublishSubject.create<PropertyInfoIntent>()

    /***********************************************************************************************
     * Lifecycle
     **********************************************************************************************/

    override fun onFinishInflate() {
        super.onFinishInflate()

        isInEditMode
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // In the layout preview there is no running app or Rx pipeline, so no click subscriptions
        // are made.
        if (isInEditMode) {
            return
        }

        // Runs on every attach, so each reattach builds fresh click subscriptions after the
        // previous ones were cleared on detach.
        setupIntents()
    }

    override fun onDetachedFromWindow() {
        // Disposes both the click streams and any render subscriptions added through attach, so a
        // caller must call attach again after the view is reattached.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /***********************************************************************************************
     * Interactions/Intents
     **********************************************************************************************/
    override fun intents(): Observable<PropertyInfoIntent> {
        return intents
    }

    private fun setupIntents() {
        // throttleFirst on the main thread lets the first tap through and drops any further taps
        // in the next second, so a double tap cannot open the website twice.
        val webClicks = binding.run {
            howItMatchesPropertyWeb.clicks()
                .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map { PropertyInfoIntent.TapOnPropertyWebsite }
        }

        val phoneClicks = binding.run {
            listingPhoneNumber.clicks()
                .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map { PropertyInfoIntent.Call }
        }

        // Uses the shared throttledClicks extension instead of an inline throttleFirst; the
        // resulting intent toggles the expanded rent-special section via the view model.
        val nerClicks = binding
            .nerHeader
            .throttledClicks()
            .map { PropertyInfoIntent.TapOnNerSection }

        val dddClicks = binding.run {
            howItMatchesDddTour.clicks()
                .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map { PropertyInfoIntent.TapOn3dTour }
        }

        val videoTourClicks = binding.run {
            howItMatchesVideoTour.clicks()
                .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map { PropertyInfoIntent.TapOnVideoTour }
        }

        // All five tap streams feed the single subject, so a consumer sees one ordered stream of
        // intents.
        disposables += Observable
            .mergeArray(phoneClicks, nerClicks, webClicks, dddClicks, videoTourClicks)
            .subscribe(intents::onNext)
    }

    /***********************************************************************************************
     * Rendering
     **********************************************************************************************/
    override fun attach(viewModel: Observable<PropertyInfoViewModel>) {
        disposables += render(viewModel)
    }

    /**
     * Both subscriptions are wrapped in one CompositeDisposable, which attach adds to the
     * view-wide container, so both end together on detach.
     */
    private fun render(viewModel: Observable<PropertyInfoViewModel>) = CompositeDisposable(
        viewModel.map { it.video.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .subscribe {
                // A video object with a blank url still hides the button; distinctUntilChanged
                // above skips repeated equal video values.
                val hasVideo = it.url.isNotBlank()
                binding.howItMatchesVideoTour.run {
                    if (hasVideo) visible() else gone()
                }
            },
        viewModel.map(PropertyInfoViewModel::isNerSectionExpanded)
            .distinctUntilChanged()
            .subscribe(this::toggleNerSection)
    )

    fun bindTo(
        highlights: Highlight,
        listing: Listing,
        userPrefs: UserPrefs,
        commutePrefs: CommutePrefs?,
        travelTime: Int?,
        rentSpecialsWithNER: RentSpecialsWithNER?
    ) {
        // The order matters for listingPrice: bindListingInfo sets its text and visibility, and
        // bindNer later sets its text colour.
        bindListingInfo(listing, highlights)
        bindAvailability(highlights)
        bindAmenities(highlights)
        bindPetAmenities(highlights)
        bindCommute(highlights.commute, travelTime, commutePrefs)
        bindNer(rentSpecialsWithNER)
    }

    private fun bindListingInfo(listing: Listing, highlights: Highlight) = with(binding) {
        addressText.text = listing.fullInlineAddress
        listingName.text = listing.displayName
        listingPhoneNumber.text = listing.phoneNumber.orEmpty()

        // With no best unit the price view is left as it was; a price of zero or below hides it.
        highlights.bestUnit?.let { unit ->
            listingPrice.apply {
                when {
                    unit.price > 0 -> {
                        text = Formats.price(unit.price)
                        visible()
                    }
                    else -> gone()
                }
            }
        }

        howItMatchesPropertyWeb.apply {
            val missingWebsiteUrl = listing.websiteUrl.isNullOrBlank()

            when (missingWebsiteUrl) {
                true -> gone()
                false -> visible()
            }
        }

        howItMatchesDddTour.apply {
            // The 3D tour button shows when at least one virtual tour has a non-blank link; an
            // empty list gives null and hides it.
            val dddTourVisible = listing
                .virtualTours
                .firstOrNull {
                    it.link.isNotBlank()
                }

            when (dddTourVisible) {
                null -> gone()
                else -> visible()
            }
        }

        // video tour visibility handled in render()
    }

    /**
     * Chooses only the bed-label resource, not the number. Example: min 0, max 0, three units
     * gives the plural studio label; min 0, max 0 with zero or one unit gives the singular studio
     * label; min 1, max 2 gives the plural beds label; min 2, max 2 gives the singular bed label.
     */
    private fun getBedsString(minBeds: Int?, maxBeds: Int?, numberOfUnits: Int?): String =
        when {
            minBeds == 0 -> {
                // Any other case with minBeds 0, such as 0 to 2, falls back to the bed or beds
                // label, chosen by whether min and max differ.
                if (maxBeds == 0 && numberOfUnits != null) {
                    string(
                        if (numberOfUnits > 1) {
                            R.string.ldp_highlights_availability_studios
                        } else {
                            R.string.ldp_highlights_availability_studio
                        }
                    )
                } else {
                    // "1 - 2 beds"
                    string(
                        if (minBeds != maxBeds) {
                            R.string.ldp_highlights_availability_beds
                        } else {
                            // "1 bed"
                            R.string.ldp_highlights_availability_bed
                        }
                    )
                }
            }
            else -> {
                string(
                    if (minBeds != maxBeds) {
                        // "1 - 2 beds"
                        R.string.ldp_highlights_availability_beds
                    } else {
                        // "1 bed"
                        R.string.ldp_highlights_availability_bed
                    }
                )
            }
        }

    @SuppressLint("StringFormatInvalid")
    private fun bindAvailability(highlights: Highlight) {
        // The number of matching unit ids decides which of the three texts below is shown.
        val availabilityCount = highlights.matchingUnitIds.size
        val anyUnitsAvailable = availabilityCount > 0

        // Min and max come from the keys of the matching beds map, read here as bed counts; both
        // are null when the map is empty.
        val minBeds = highlights.beds.matching.keys.minOrNull()

        val maxBeds = highlights.beds.matching.keys.maxOrNull()

        // Example: keys {1, 2} give the number_range string formatted with 1 and 2; keys {2} give
        // "2"; keys {0} give an empty string so only the studio label carries meaning.
        val bedRangeString = when (minBeds) {
            maxBeds -> if (minBeds == 0) "" else minBeds.toString()
            else -> string(R.string.number_range, minBeds, maxBeds)
        }

        binding.availabilityText.apply {
            text = when {
                anyUnitsAvailable -> {
                    // availabilityCount is passed as the unit count, so one available studio gets
                    // the singular label and several get the plural.
                    val bedsString = getBedsString(minBeds, maxBeds, availabilityCount)

                    // Keeps only price entries whose key also appears among the matching bed keys,
                    // then takes the lowest minPrice across them.
                    val minPrice = highlights
                        .prices
                        .matching
                        .filterKeys {
                            highlights.beds.matching.keys.contains(it)
                        }
                        .values
                        .map { it.minPrice }
                        .minOrNull()

                    val priceText = string(
                        R.string.ldp_highlights_availability_price_min,
                        Formats.price(minPrice)
                    )

                    val availabilityString =
                        string(
                            R.string.ldp_highlights_availability_text,
                            availabilityCount,
                            bedRangeString,
                            bedsString,
                            priceText,
                        )

                    availabilityString
                }
                // No matching units but a known bed range: the text states none are available,
                // using all matching price entries without the key filter.
                minBeds != null && maxBeds != null -> {
                    val bedsString = getBedsString(minBeds, maxBeds, 0)

                    val minPrice = highlights
                        .prices
                        .matching
                        .values
                        .map { it.minPrice }
                        .minOrNull()
                    string(
                        R.string.ldp_highlights_availability_none_text,
                        bedRangeString,
                        bedsString,
                        string(
                            R.string.ldp_highlights_availability_price_min,
                            Formats.price(minPrice)
                        )
                    )
                }
                else -> {
                    // Reached when there are no matching units and no matching bed keys at all.
                    string(R.string.ldp_highlights_availability_none)
                }
            }
        }
    }

    private fun bindAmenities(highlights: Highlight) {
        val amenities = highlights.amenities

        // Example with five matches: the first three display names joined by ", " followed by the
        // other-amenities text formatted with 2; with three or fewer only the names are shown.
        binding.amenitiesText.text = when {
            amenities.matching.isEmpty() -> string(R.string.ldp_highlights_amenities_no_matches)
            else -> {
                // Formatted on every non-empty path, even when fewer than four matches make the
                // count zero or negative, but only appended when more than three match.
                val others = MessageFormat.format(
                    string(R.string.ldp_highlights_amenities_other),
                    amenities.matching.size - 3
                )
                amenities.matching.take(3).joinToString {
                    it.displayName
                } + if (amenities.matching.size > 3) others else ""
            }
        }

        // NOTE: This hides the amenities text if there are no amenities to show
        val hidePreferredAmenities = highlights.amenities.matching.isNullOrEmpty() &&
                highlights.amenities.missing.isNullOrEmpty()

        // The text is set above even when the view ends up hidden.
        when {
            hidePreferredAmenities -> binding.amenitiesText.gone()
            else -> binding.amenitiesText.visible()
        }
    }

    private fun bindPetAmenities(highlights: Highlight) {
        val petAmenities = highlights.petAmenities

        // Missing pet amenities take priority: when any are missing their names are listed,
        // otherwise the matching ones are.
        binding.petsText.text = when {
            petAmenities.missing.isEmpty() -> {
                petAmenities.matching.joinToString { it.displayName }
            }
            else -> {
                petAmenities.missing.joinToString { it.displayName }
            }
        }

        val hideHighlight =
            highlights.petAmenities.matching.isNullOrEmpty() && highlights.petAmenities.missing.isNullOrEmpty()

        // Hidden only when both matching and missing pet amenity lists are empty.
        when {
            hideHighlight -> binding.petsText.gone()
            else -> binding.petsText.visible()
        }
    }

    private fun bindCommute(
        commuteMatch: Boolean,
        durationMin: Int?,
        commute: CommutePrefs?
    ) {
        // Every bind resets the listener to open the commute preferences screen; the
        // visible-duration branch later removes it.
        binding.commuteText.setOnClickListener {
            context.startActivity<CommutePreferencesActivity>()
        }
        // A null CommutePrefs means the user has no commute set, so a highlighted, tappable
        // call-to-action replaces the duration; visibility is not changed in this branch.
        when (commute) {
            null -> binding.commuteText.run {
                text = string(R.string.commute_duration_add_commute_cta)
                setTextColor(color(R.color.cyan_lighter))
                isClickable = true
            }

            else -> binding.commuteText.run {
                when (durationMin) {
                    // A duration of exactly zero hides the commute row; a null duration still goes
                    // on to the branches below.
                    0 -> gone()
                    else -> {
                        visible()

                        setTextColor(color(R.color.slate))
                        // Negative durations show the error text; a null duration on a
                        // non-matching commute shows the further-away text; everything else shows
                        // a duration.
                        text = when {
                            (durationMin ?: 0) < 0 -> string(R.string.commute_duration_error)
                            !commuteMatch && durationMin == null -> {
                                string(R.string.ldp_highlights_commute_further)
                            }

                            else -> {
                                // Falls back to the saved commute minutes when no travel time was
                                // passed. Example: DRIVE, null duration, commuteMatch true, saved
                                // 25 minutes gives the car string formatted with 25.
                                val duration = durationMin ?: commute.minutes
                                val durationString = when (commute.mode) {
                                    CommuteMode.DRIVE -> R.string.commute_duration_car
                                    CommuteMode.TRANSIT -> R.string.commute_duration_transit
                                    CommuteMode.BIKE -> R.string.commute_duration_bike
                                    CommuteMode.WALK -> R.string.commute_duration_walk
                                }
                                string(durationString, duration)
                            }
                        }

                        // The icon follows the same negative check as the text: error icon on
                        // failure, otherwise an icon for the commute mode, both tinted slate.
                        if ((durationMin ?: 0) < 0) {
                            setCompoundDrawableStart(drawable(R.drawable.ic_error_24px, R.color.slate)
                            )
                        } else {
                            setCompoundDrawableStart(drawable(
                                    when (commute.mode) {
                                        CommuteMode.DRIVE -> R.drawable.ic_directions_car_black_24dp
                                        CommuteMode.TRANSIT -> R.drawable.ic_directions_transit_black_24dp
                                        CommuteMode.BIKE -> R.drawable.ic_directions_bike_black_24dp
                                        CommuteMode.WALK -> R.drawable.ic_directions_walk_black_24dp
                                    }, R.color.slate
                                )
                            )
                        }

                        // Removes the listener set at the top of the method, so a shown duration
                        // does not open the preferences screen.
                        binding.commuteText.setOnClickListener(null)
                    }
                }
            }
        }
    }

    /**
     * Only rentSpecial.relevantSpecial decides which branch runs; the other fields are read only
     * when it is non-null.
     */
    private fun bindNer(rentSpecial: RentSpecialsWithNER?) = when (val special = rentSpecial?.relevantSpecial) {
        null -> {
            binding.nerCard.gone()
            binding.listedAtTextView.gone()
            // With no special the listing price uses the plain slate colour.
            binding.listingPrice.setTextColor(color(R.color.slate))
        }
        else -> {
            binding.nerCard.visible()

            // The estimate is formatted once and written to both the collapsed and the expanded
            // rent views.
            val estimate = rentSpecial.estimateWithSpecial.toDollarString()
            val listed = rentSpecial.price.toDollarString()

            binding.apply {

                estimatedRentPrice.text = estimate

                listedRentPrice.text = listed

                // The monthly discount is shown through the minus_discount format resource.
                monthlySavingsPrice.text = string(
                    R.string.minus_discount,
                    special.monthlyPriceDiscount.toDollarString()
                )

                totalSavings.text = string(
                    R.string.total_savings,
                    special.estimatedValue.toDollarString()
                )

                estimatedRentPriceExpanded.text = estimate

                // Uses the rawText of the first special flagged as relevant; if none is flagged
                // the description is set to null.
                rentSavingsDescription.text = rentSpecial.specials.find {
                    it.isRelevant
                }?.rawText
            }
        }
    }

    /***********************************************************************************************
     * Helpers
     **********************************************************************************************/
    private fun toggleNerSection(isNerSectionExpanded: Boolean) {
        // The arrow turns 180 degrees when expanded and back to 0 when collapsed; the expanded
        // view itself shows or hides at once without animation.
        val rotation = if (isNerSectionExpanded) 180f else 0f
        binding.expandToggle.animate().setDuration(NER_SECTION_EXPANSION_ANIMATION_DURATION).rotation(rotation)
        if (isNerSectionExpanded) {
            binding.nerExpandedView.visible()
        } else {
            binding.nerExpandedView.gone()
        }
    }

    internal companion object {
        /**
         * Duration in milliseconds for the arrow rotation in toggleNerSection.
         */
        private const val NER_SECTION_EXPANSION_ANIMATION_DURATION = 200L
    }
}
