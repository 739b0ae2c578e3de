/*
 * Builds display strings and price-change lists from a Listing. Address helpers combine street,
 * city, state, zip and neighborhood in several layouts. The price helpers index history units by
 * unitRentalId and compare the last two prices of each available unit. parkingSummary formats each
 * ParkingDetails with a private helper and joins the results.
 */
package app.extensions

import com.symevia.data.model.Listing
import com.symevia.data.model.ParkingDetails
import com.symevia.data.model.PropertyUnitData
import com.symevia.data.model.SingleListingHistory
import kotlin.math.abs

/* City, ST, ZIP. */
val Listing.addressLineTwo: String get() =
    "$cityState, $zip"

/* City, ST. */
val Listing.cityState: String get() = "$city, $state"

/* Full address with city, state, and zip. */
fun Listing.fullInlineAddressWithZip(): String =
    "$streetAddress, $addressLineTwo"

fun Listing.fullTwoLineAddress(): String =
        "$streetAddress\n$addressLineTwo"

/* Street address with city and state. */
fun Listing.inLineAddress(): String =
        "$streetAddress, $cityState"

/* Neighborhood name with city name. */
val Listing.neighborhoodCity: String get() {
    // A null neighborhood leaves an empty prefix, so only the space before the city remains.
    val benefitsHood = neighborhood?.plus(", ") ?: ""
    return "$benefitsHood $city"
}

/* Address with city, state, zip and neighborhood (if available). */
fun Listing.pricingConciergeAddress(): String =
        "$streetAddress • $city $state $zip" + if (neighborhood != null) " • $neighborhood" else ""

val Listing?.isUnitListing: Boolean get() =
        this?.type == Listing.Type.UNIT

fun Listing.unitPriceChanges(listingHistory: SingleListingHistory): List<PropertyUnitData> {
    val unitPriceChanges = mutableListOf<PropertyUnitData>()

    // Index histories by unitRentalId; a repeated ID keeps the last entry.
    val unitHistoriesById = listingHistory.units.map { it.unitRentalId to it }.toMap()

    for (plan in availableUnits) {
        for (unit in plan.units) {
            val unitHistory = unitHistoriesById[unit.unitRentalId] ?: continue
            // The difference is previous minus latest: prices [1500, 1450] give 50, so a drop is
            // positive. With fewer than two prices, or no history, the unit is skipped.
            val rentPrice: Double?  = unitHistory.prices?.dropLast(1)?.lastOrNull()
            val latestRentPrice: Double? = unitHistory.prices?.lastOrNull()
            if (rentPrice != null && latestRentPrice != null) {
                val priceDifference = (rentPrice - latestRentPrice).toInt()
                val photo = plan.photos?.firstOrNull()
                val unitData = PropertyUnitData(plan.bed, plan.bath, unit, priceDifference, photo)
                unitPriceChanges.add(unitData)
            }
        }
    }
    return unitPriceChanges
}

/**
 * Returns the units whose rent changed by at least 10 since the previous price.
 *
 * Sorted by price difference in descending order
 */
fun Listing.significantPriceChanges(listingHistory: SingleListingHistory): List<PropertyUnitData> {
    val unitPriceChanges = mutableListOf<PropertyUnitData>()

    val unitHistoriesById = listingHistory.units.map { it.unitRentalId to it }.toMap()

    for (plan in availableUnits) {
        for (unit in plan.units) {
            val unitHistory = unitHistoriesById[unit.unitRentalId] ?: continue
            val current: Double? = unitHistory.prices?.lastOrNull()
            val original: Double? = unitHistory.prices?.dropLast(1)?.lastOrNull()
            if (current != null && original != null) {
                // Here the sign is current minus previous, so a rise is positive: [1450, 1500]
                // gives 50.
                val priceDifference = (current - original).toInt()
                // abs lets drops and rises both count once their size reaches the threshold
                // constant.
                if (abs(priceDifference) >= PropertyUnitData.PANDA_SIGNIFICANT_PRICE_CHANGE) {
                    val photo = plan.photos?.firstOrNull()
                    val unitData = PropertyUnitData(plan.bed, plan.bath, unit, priceDifference, photo)
                    unitPriceChanges.add(unitData)
                }
            }
        }
    }

    return unitPriceChanges.sortedByDescending { it.priceDifference }
}

/**
 * category, space(s)/unit, assigned/unassigned and fee, then the comment, for each parking option
 */
fun Listing.parkingSummary(): String {
    // No parking options gives an empty string rather than a lone period.
    if (parking.isEmpty()) {
        return ""
    }

    return parking.joinToString(separator = ". ") { details ->
        formatParkingDetails(details)
    }.trim() + "."
}

private fun formatParkingDetails(details: ParkingDetails): CharSequence {
    // Underscores become spaces and the first letter is title-cased, so "street_parking" becomes
    // "Street parking".
    val category = details.category?.replace("_", " ")?.let { category ->
        if (category.isNotEmpty()) {
            category[0].titlecase() + category.substring(1)
        } else {
            category
        }
    }

    // use the comment when it exists but without a trailing period
    val comment = details.comment?.trim()?.let { comment ->
        if (comment.takeLast(1) == ".") {
            comment.dropLast(1)
        } else {
            comment
        }
    }

    // The count is shown as a whole number per unit, so 2 becomes "2/unit".
    val spaces = details.spaces?.let { space ->
        val numberOfSpaces = space.toInt()
        "$numberOfSpaces/unit"
    }

    // A known fee prints as ": $75/month". Without one, a paid flag of true gives ": paid" and
    // anything else gives an empty string.
    val fee = details.spaceFee?.let { fee ->
        ": \$${fee.toInt()}/month"
    } ?: (if (details.hasAssignedFee == true) ": paid" else "")

    // Only assigned parking carries the fee, as "assigned: $75/month. ". Unassigned parking gets
    // "unassigned. ", and a null flag leaves this part out.
    val assigned = details.isAssignedAvailable?.let { assigned ->
        if (assigned) "assigned" + (if (assigned) "$fee. " else "") else "unassigned. "
    }

    // Null parts are dropped and the comment follows directly after; parkingSummary adds ". "
    // between options and a final period.
    val exceptUnassigned = listOfNotNull(category, spaces, assigned).joinToString(", ")
    return exceptUnassigned + (comment ?: "")
}
