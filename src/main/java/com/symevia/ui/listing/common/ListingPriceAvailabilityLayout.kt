/*
 * Renders the price and availability block of a listing page: a freshness line, a fee disclaimer
 * drawn with Compose, and unit sections grouped by bed count. bindTo hides the whole block when
 * the listing lacks unit-level availability and rebuilds availabilityBar from scratch on every
 * call. It turns floor plans into ListingUnitRowModel rows through buildUnitRows. The binding is
 * created lazily from this view and is first touched after inflation, in onFinishInflate.
 */
package com.symevia.ui.listing.common

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ListingPriceAvailabilityBinding
import com.symevia.R
import com.symevia.data.model.FloorPlan
import com.symevia.data.model.Listing
import com.symevia.data.model.UserPrefs
import com.symevia.ui.common.ShortDisclaimerText
import app.extensions.availabilityText
import app.extensions.displayNameText
import app.format.DateFormatter
import ui.ldp.BasePriceDisclaimer as basePriceDisclaimer
import ui.ldp.TotalPriceDisclaimer as totalPriceDisclaimer
import app.resources.getColor
import cc.femto.kommon.extensions.getCompoundDrawableStart
import app.resources.getFormattedString
import app.resources.hide
import app.resources.inflate
import cc.femto.kommon.extensions.setCompoundDrawableStart
import app.resources.show

class ListingPriceAvailabilityLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val binding: ListingPriceAvailabilityBinding by lazy {
        ListingPriceAvailabilityBinding.bind(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // mutate() gives this view its own drawable state, so the green tint does not spread to
        // other views sharing the same drawable resource.
        binding.availabilityText.getCompoundDrawableStart()?.mutate()?.let {
            it.setTint(getColor(R.color.green400))
            binding.availabilityText.setCompoundDrawableStart(it)
        }
    }

    fun bindTo(
        listing: Listing,
        userPrefs: UserPrefs,
        showFeeTransparencyUi: Boolean,
        onSeeMoreClicked: () -> Unit,
        unitFloorPlanClicked: (floorPlan: FloorPlan, selectedUnitTag: Int) -> Unit,
    ) = binding.run {
        if (listing.hasUnitLevelAvailability) {
            show()
        } else {
            hide()
        }

        // The relative time comes from availabilityLastCheckedAt and falls back to updatedAt when
        // that is null.
        availabilityText.text = getFormattedString(R.string.ldp_availabile_prices, DateFormatter.getRelativeTime(listing.availabilityLastCheckedAt ?: listing.updatedAt))

        if (showFeeTransparencyUi) {
            composeView.setContent {
                // If any unit lacks a positive total price, the base-price disclaimer is shown.
                // With no units at all, any() is false and the total-price disclaimer is used.
                if (listing
                        .availableUnits
                        .flatMap { it.units }
                        .any { unit -> (unit.totalPrice ?: 0) <= 0 }
                ) {
                    basePriceDisclaimer()
                } else {
                    totalPriceDisclaimer()
                }
            }
        } else if (listing.feeDisclaimers.isNotEmpty()) {
            composeView.setContent {
                ShortDisclaimerText(
                    disclaimer = "Prices shown are base rent prices and may not include non-optional fees and utilities. ",
                    onClick = { onSeeMoreClicked() }
                )
            }
        }

        // Remove old cells
        availabilityBar.removeAllViews()
        // Create cells from updated model

        val floorPlansByBed = listing
            .availableUnits
            .filter {
                // Only floor plans whose bed count is in the user's beds preference are kept; a
                // null or empty preference keeps all of them.
                val beds = userPrefs.beds ?: emptyList()
                beds.isEmpty() || beds.contains(it.bed)
            }
            .groupBy {
                // Each bed count becomes one section. Within it, floor plans without units are
                // dropped and the rest expand into rows, so a section can end up empty; the
                // filterValues step after this removes such sections.
                it.bed
            }.mapValues { (bed, floorPlans) ->
                floorPlans.filter { it.units.isNotEmpty() }
                    .sortedBy { it.price }
                    .flatMap { floorPlan ->
                        buildUnitRows(bed, floorPlan, listing.showPrice, showFeeTransparencyUi)
                    }
            }.filterValues {
                it.isNotEmpty()
            }.mapValues {
                // Rows are re-sorted across floor plans so each section runs by unit price, and
                // the sorted map orders sections by ascending bed count.
                it.value.sortedBy { row -> row.price }
            }.toSortedMap<Int, List<ListingUnitRow.ListingUnitRowModel>?>().apply {
                if(this.isNotEmpty()) {
                    // The first unit of the lowest bed section gets its own section under key -1
                    val firstSectionKey = keys.first()
                    // Example: {1: [$900, $1000], 2: [$1500]} becomes {-1: [$900], 1: [$1000], 2:
                    // [$1500]}. If bed 1 had only the $900 row, its emptied list is removed by the
                    // filter below.
                    put(-1, get(firstSectionKey)?.take(1))
                    put(firstSectionKey, get(firstSectionKey)?.drop(1))
                }
            }.filterValues {
                it!!.isNotEmpty()
            }

        // Key -1 sorts before any bed count of zero or more, so the split-off cheapest row is
        // drawn first; each section shows at most three rows.
        floorPlansByBed.toSortedMap().forEach { (bed, floorPlan) ->
            val baseLayout = this@ListingPriceAvailabilityLayout.inflate(R.layout.listing_units_section) as ListingUnitsSectionLayout
            baseLayout.setUnits(
                bed,
                units = floorPlan!!.take(3),
                clickListener = unitFloorPlanClicked
            )
            availabilityBar.addView(baseLayout)
        }
    }

    private fun buildUnitRows(
        bed: Int,
        floorPlan: FloorPlan,
        showPrice: Boolean?,
        shouldShowFeeTransparencyUi: Boolean
    ): List<ListingUnitRow.ListingUnitRowModel> {
        // Units are ordered by price within the floor plan, and bath count defaults to 0 when
        // missing. basePrice is withheld only when showPrice is explicitly false, so a null
        // showPrice still passes it through.
        return floorPlan.units
            .sortedBy { it.price }
            .map { unit ->
                ListingUnitRow.ListingUnitRowModel(
                    shouldShowFeeTransparencyUi = shouldShowFeeTransparencyUi,
                    unitId = unit.id,
                    unitName = unit.displayNameText(),
                    bedCount = bed,
                    bathCount = floorPlan.bath ?: 0f,
                    squareFootage = unit.sqft,
                    price = unit.price,
                    basePrice = unit.basePrice.takeIf { showPrice != false },
                    totalPrice = unit.totalPrice,
                    leaseLength = unit.leaseLength,
                    showPrice = showPrice,
                    availability = unit.availabilityText(),
                    floorPlan = floorPlan
                )
            }
    }
}
