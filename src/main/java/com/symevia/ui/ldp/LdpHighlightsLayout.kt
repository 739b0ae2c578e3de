/*
 * Fills a listing-detail highlights panel from one Highlight: bindTo tints the header and divider,
 * then runs five section binders in a fixed order, each writing one title and text pair. Every
 * binder marks its title through setIconAndTint, which shows a check icon in the tint colour for a
 * match or a minus icon in grey otherwise. The view binding is created lazily on first use, so
 * bindTo must only run once the child views exist. The commute text opens
 * CommutePreferencesActivity only while no commute preferences are given.
 */
package com.symevia.ui.ldp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cc.femto.kommon.extensions.color
import cc.femto.kommon.extensions.drawable
import cc.femto.kommon.extensions.setCompoundDrawableEnd
import cc.femto.kommon.extensions.string
import cc.femto.kommon.extensions.textColor
import com.symevia.R
import com.symevia.data.model.CommuteMode
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Highlight
import com.symevia.data.model.Listing
import com.symevia.data.model.UserPrefs
import com.symevia.databinding.LdpHighlightsLayoutBinding
import com.symevia.ui.profile.commute.CommutePreferencesActivity
import com.symevia.util.DateFormats
import com.symevia.util.Formats
import java.text.MessageFormat
import java.util.Date
import org.jetbrains.anko.startActivity

class LdpHighlightsLayout(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Binds to this layout's already inflated children on first access and reuses that binding for
     * every later bindTo call.
     */
    private val binding: LdpHighlightsLayoutBinding by lazy {
        LdpHighlightsLayoutBinding.bind(this)
    }

    fun bindTo(
        highlights: Highlight,
        listing: Listing,
        userPrefs: UserPrefs,
        commutePrefs: CommutePrefs?,
        travelTime: Int?,
        tintColor: Int
    ) {
        binding.title.textColor = tintColor
        binding.divider.setBackgroundColor(tintColor)

        bindAvailability(highlights, tintColor)
        bindMoveInDate(highlights, listing, userPrefs, tintColor)
        bindAmenities(highlights, tintColor)
        bindPetAmenities(highlights, tintColor)
        bindCommute(highlights.commute, travelTime, commutePrefs, tintColor)
    }

    /**
     * Picks the label that follows the bed range. For example, min 0, max 0 and 3 units gives the
     * plural studio label, while 1 unit gives the singular one. Min 1 and max 3 gives the plural
     * beds label, and min 2 and max 2 gives the singular bed label.
     */
    private fun getBedsString(minBeds: Int?, maxBeds: Int?, numberOfUnits: Int?): String =
        when {
            minBeds == 0 && maxBeds == 0 && numberOfUnits != null -> {
                string(
                    if (numberOfUnits > 1) R.string.ldp_highlights_availability_studios else R.string.ldp_highlights_availability_studio
                )
            }
            minBeds != maxBeds -> string(R.string.ldp_highlights_availability_beds)
            else -> string(R.string.ldp_highlights_availability_bed)
        }

    private fun bindAvailability(highlights: Highlight, tintColor: Int) {
        val numberOfUnits = highlights.matchingUnitIds.size
        val isSuccess = numberOfUnits > 0

        setIconAndTint(binding.availabilityTitle, isSuccess, tintColor)

        // Both values are null when no bed count matches, because minOrNull and maxOrNull return
        // null on an empty set.
        val (minBeds, maxBeds) = highlights.beds.matching.keys.let { it.minOrNull() to it.maxOrNull() }
        // Keys {1, 3} give the number_range string with 1 and 3. {0} gives an empty range, so the
        // studio label stands alone. {2} gives "2".
        val bedRange = when {
            minBeds != maxBeds -> string(R.string.number_range, minBeds, maxBeds)
            minBeds == 0 -> ""
            else -> "$minBeds"
        }

        binding.availabilityText.text = when {
            isSuccess -> {
                val bedsString = getBedsString(minBeds, maxBeds, numberOfUnits)

                // Keeps only the price entries whose key is a matching bed count, so the "from"
                // price ignores floor plans outside the matching range.
                val floorPlansMatchingBedsRange = highlights.prices.matching
                    .filter { highlights.beds.matching.keys.contains(it.key) }

                val minPrice = floorPlansMatchingBedsRange.values.map { it.minPrice }.minOrNull()
                val minPriceString = string(R.string.ldp_highlights_availability_price_min, Formats.price(minPrice))

                string(R.string.ldp_highlights_availability_text, numberOfUnits, bedRange, bedsString, minPriceString)
            }
            // There are no matching units and no matching bed counts, so no range or price can be
            // shown.
            minBeds == null || maxBeds == null -> string(R.string.ldp_highlights_availability_none)
            else -> {
                val bedsString = getBedsString(minBeds, maxBeds, numberOfUnits)

                // There are no matching units here, so the minimum is taken over every matching
                // price entry without filtering by bed count.
                val minPrice = highlights.prices.matching.values.map { it.minPrice }.minOrNull()
                string(R.string.ldp_highlights_availability_none_text, bedRange, bedsString, string(R.string.ldp_highlights_availability_price_min, Formats.price(minPrice)))
            }
        }
    }

    private fun bindMoveInDate(highlights: Highlight, listing: Listing, userPrefs: UserPrefs, tintColor: Int) {
        // Flattens the units of all floor-plan groups and keeps those that match and have an
        // availability date. This makes the requireNotNull below hold.
        val availableUnits = listing.availableUnits
            .flatMap { it.units }
            .filter { highlights.matchingUnitIds.contains(it.id) }
            .filter { it.availableOn != null }

        // Parses each date and picks the earliest by milliseconds. The result is null when no unit
        // qualifies.
        val earliestMoveInDate = availableUnits
            .map { DateFormats.yearMonthDayFormat(requireNotNull(it.availableOn)) }
            .minByOrNull { it.time }
        val now = Date()
        val userMoveInDate = userPrefs.moveInDate?.let { DateFormats.yearMonthDayFormat(it) }
        // True only when the user gave a move-in date and that date is already past, or some unit
        // frees up before it. This flag is passed as the match flag, so it alone picks the icon.
        val moveDateIsNotNormal = (userMoveInDate != null) &&
                (userMoveInDate.before(now) || earliestMoveInDate?.before(userMoveInDate) == true)

        setIconAndTint(binding.moveInTitle, moveDateIsNotNormal, tintColor)

        // No date shows the contact message, a past date shows "available now", and a future date
        // is formatted as month and day.
        binding.moveInText.text = when {
            earliestMoveInDate == null -> string(R.string.ldp_highlights_move_in_date_contact_for_availability)
            earliestMoveInDate.before(now) -> string(R.string.ldp_highlights_move_in_date_available_now)
            else -> string(
                R.string.ldp_highlights_move_in_date_available_after,
                DateFormats.monthDayFormat(earliestMoveInDate)
            )
        }
    }

    private fun bindAmenities(highlights: Highlight, tintColor: Int) {
        val amenities = highlights.amenities

        setIconAndTint(binding.amenitiesTitle, amenities.missing.isEmpty(), tintColor)

        binding.amenitiesText.text = when {
            amenities.matching.isEmpty() -> string(R.string.ldp_highlights_amenities_no_matches)
            else -> {
                // The first three amenities are listed by name, the rest are counted
                val otherCount = amenities.matching.size - 3
                val otherString = MessageFormat.format(
                    string(R.string.ldp_highlights_amenities_other),
                    otherCount
                )
                amenities.matching.take(3).joinToString { it.displayName } + otherString
            }
        }

        (listOf(binding.amenitiesTitle, binding.amenitiesText)).forEach {
            // Hides the whole amenities section when the highlight has neither matching nor
            // missing amenities.
            it.visibility = if (
                highlights.amenities.matching.isEmpty() &&
                highlights.amenities.missing.isEmpty()
            ) View.GONE else View.VISIBLE
        }
    }

    private fun bindPetAmenities(highlights: Highlight, tintColor: Int) {
        val petAmenities = highlights.petAmenities

        setIconAndTint(binding.petsTitle, petAmenities.missing.isEmpty(), tintColor)

        binding.petsText.text = when {
            // Lists the matching pet amenities when none are missing, and otherwise lists only the
            // missing ones.
            petAmenities.missing.isEmpty() -> petAmenities.matching.joinToString { it.displayName }
            else -> petAmenities.missing.joinToString { it.displayName }
        }

        (listOf(binding.petsTitle, binding.petsText)).forEach {
            it.visibility = if (
                highlights.petAmenities.matching.isEmpty() &&
                highlights.petAmenities.missing.isEmpty()
            ) View.GONE else View.VISIBLE
        }
    }

    private fun bindCommute(matches: Boolean, travelTime: Int?, commutePrefs: CommutePrefs?, tintColor: Int) {
        // Set on every call and cleared again in the preferences branch, so a rebind with
        // preferences removes the link.
        binding.commuteText.setOnClickListener {
            context.startActivity<CommutePreferencesActivity>()
        }

        // Without preferences, the text becomes a clickable call to action and the title still
        // gets the check icon.
        if (commutePrefs == null) {
            binding.commuteText.apply {
                text = string(R.string.commute_duration_add_commute_cta)
                textColor = color(R.color.burple)
                isClickable = true
            }
            setIconAndTint(binding.commuteTitle, true, tintColor)
        } else {
            binding.commuteText.apply {
                textColor = color(R.color.slate)
                text = when {
                    // A duration is shown when the commute matches or a travel time is known.
                    // travelTime wins over commutePrefs.minutes, so null with 30 minutes shows 30.
                    matches || travelTime != null -> {
                        val stringRes = when (commutePrefs.mode) {
                            CommuteMode.DRIVE -> R.string.commute_duration_car
                            CommuteMode.TRANSIT -> R.string.commute_duration_transit
                            CommuteMode.BIKE -> R.string.commute_duration_bike
                            CommuteMode.WALK -> R.string.commute_duration_walk
                        }
                        string(stringRes, travelTime ?: commutePrefs.minutes)
                    }
                    else -> string(R.string.ldp_highlights_commute_further)
                }
                setOnClickListener(null)
            }
            setIconAndTint(binding.commuteTitle, matches, tintColor)
        }
    }

    private fun setIconAndTint(title: TextView, matches: Boolean, tintColor: Int) {
        val color = if (matches) tintColor else color(R.color.grey)
        val icon = if (matches) R.drawable.ic_check_circle_black_18dp else R.drawable.ic_minus_circle_black_18dp
        title.textColor = color
        // mutate() gives this view its own drawable state, so setTint does not recolour other
        // users of the same icon resource.
        title.setCompoundDrawableEnd(drawable(icon)?.mutate()?.apply { setTint(color) })
    }
}
