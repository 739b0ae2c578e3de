/*
 * Builds deal models from a listing, its rent specials and the best unit. createDeal produces the
 * fuller DealsDetails with a large photo, preferring the unit's floorplan photo, and requires a
 * relevant special. createDealData produces the compact DealsData row with a small listing photo
 * and treats a missing special as zero reduction. Both return null when an input is missing or the
 * listing has no unit matching the best unit's id. Both share the private helpers for the unit
 * label and the availability text.
 */
package app.matches.deals

import com.symevia.data.model.BestUnit
import com.symevia.data.model.FloorPlan
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.data.model.Photo
import com.symevia.data.model.PropertyUnit
import com.symevia.data.model.RentSpecial
import com.symevia.data.model.RentSpecialsWithNER
import app.format.CdnUrlBuilder
import app.format.DateFormatter
import app.format.PhotoSize

@Suppress("LongMethod")
fun createDeal(
    listing: Listing?,
    rentSpecials: RentSpecialsWithNER?,
    bestUnit: BestUnit?,
    shouldShowFeeTransparencyUi: Boolean,
): DealsDetails? {
    // Any missing input yields null rather than a partial deal.
    if (listing == null || rentSpecials == null || bestUnit == null) {
        return null
    }

    // Null when no special is relevant, which later makes the whole result null.
    val currentSpecial: RentSpecial? = findRelevantSpecial(rentSpecials)

    // Find the floorplan for the best unit
    val unitFloorplan: FloorPlan? =
        listing.availableUnits.find { floorplan ->
            val units: List<PropertyUnit> = floorplan.units
            // A floorplan matches if any of its units has the best unit's id, and find keeps the
            // first such floorplan.
            val unitIds: List<Int> = units.map { it.id }
            val bestUnitId: Int = bestUnit.id
            unitIds.contains(bestUnitId)
        }

    // Get a photo for the best unit
    val floorPlanPhotosExist: Boolean =
        unitFloorplan
            ?.photos
            ?.isNotEmpty() == true
    // Floorplan photos take priority; otherwise the listing's first photo is used, which is still
    // null if that list is empty.
    val photo: Photo? =
        if (floorPlanPhotosExist) {
            unitFloorplan?.photos?.firstOrNull()
        } else {
            listing.firstPhoto.firstOrNull()
        }

    // A relevant special and a photo are both required, and getUnit returning null also makes the
    // let, and so the result, null.
    return if (currentSpecial == null || photo == null) {
        null
    } else {
        // Create and return DealsDetails
        listing.getUnit(bestUnit.id)?.let { unit ->
            DealsDetails(
                special = currentSpecial,
                unitDisplayName = unitDisplayName(listing, bestUnit),
                unitDateAvailable = formatDateAvailable(bestUnit),
                unitPrice = unit.price,
                unitBasePrice = if (listing.showPrice == false) null else unit.basePrice,
                unitTotalPrice = unit.totalPrice,
                unitLeaseLength = unit.leaseLength,
                specialMonthlyPriceDiscount = currentSpecial.monthlyPriceDiscount,
                bestUnitString = bestUnit.toDealsString(),
                hasFloorplanImage = floorPlanPhotosExist,
                photo = CdnUrlBuilder.forPhoto(photo, PhotoSize.ListingLarge),
                floorplan = unitFloorplan,
                bestUnitId = bestUnit.id,
                shouldShowFeeTransparencyUi = shouldShowFeeTransparencyUi,
            )
        }
    }
}

/**
 * Unlike createDeal, this needs no relevant special, and the photo comes only from the listing.
 */
fun createDealData(
    rentalId: String,
    listing: Listing?,
    rentSpecials: RentSpecialsWithNER?,
    bestUnit: BestUnit?,
    interestState: Interest.State?,
    shouldShowFeeTransparencyUi: Boolean,
): DealsData? {
    if (listing == null || rentSpecials == null || bestUnit == null) {
        return null
    }

    // The elvis return exits the whole function when the listing has no unit with the best unit's
    // id.
    val unit: PropertyUnit =
        listing.getUnit(bestUnit.id)
            ?: return null

    // basePrice is hidden only when showPrice is explicitly false, so a null showPrice keeps it.
    // With no relevant special, priceReduction is 0. A listing with no photos makes the return
    // inside photoUrl leave the function with null.
    return DealsData(
        rentalId = rentalId,
        title = listing.displayName,
        unitName = unitDisplayName(listing, bestUnit),
        available = formatDateAvailable(bestUnit),
        price = unit.price,
        basePrice = if (listing.showPrice == false) null else unit.basePrice,
        totalPrice = unit.totalPrice,
        leaseLength = unit.leaseLength,
        priceReduction = rentSpecials.relevantSpecial?.monthlyPriceDiscount ?: 0,
        bestUnit = bestUnit.toDealsString(),
        interestState = interestState,
        photoUrl = CdnUrlBuilder.forPhoto(listing.firstPhoto.firstOrNull() ?: return null, PhotoSize.ListingSmall),
        shouldShowPriceTransparencyUi = shouldShowFeeTransparencyUi,
    )
}

/**
 * Falls back to an empty string when the formatter returns null.
 */
private fun formatDateAvailable(bestUnit: BestUnit): String =
    DateFormatter.getAvailability(bestUnit.dateAvailable, true) ?: ""

/**
 * The only possible special is the first special that's relevant.
 */
private fun findRelevantSpecial(rentSpecials: RentSpecialsWithNER): RentSpecial? =
    rentSpecials.specials.find {
        // find returns the first special in list order whose isRelevant is true, or null if none
        // is.
        it.isRelevant
    }

/**
 * Return the "Unit {x}" label for the best unit.
 */
private fun unitDisplayName(
    listing: Listing,
    bestUnit: BestUnit,
): String {
    // Scans every floorplan's units for the best unit's id and takes the first match.
    val unit: PropertyUnit? =
        listing.availableUnits
            .flatMap { floorplan: FloorPlan ->
                val units: List<PropertyUnit> = floorplan.units
                units.filter { unit ->
                    unit.id == bestUnit.id
                }
            }.firstOrNull()
    // With no match, the label becomes "Unit " with a trailing space and no name.
    return "Unit ${unit?.displayName ?: ""}"
}
