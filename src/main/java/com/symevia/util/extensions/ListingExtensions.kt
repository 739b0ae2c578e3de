/*
 * Extension helpers that build address and parking text for a Listing, turn PandaInfo pricing into
 * unit lists, and pick floorplans or units that fit a user's bed and price preferences. The two
 * PandaInfo functions split pandaInfo.pricing by whether a key is in activatedUnits, so each
 * pricing entry feeds only one of them. bestMatchingUnitsByBed groups floorplans through
 * orderedFloorplansByBed and filters them with matching. bestFloorplan runs matching and
 * sortByBedAndPrice against filters that get looser in turn.
 */
package com.symevia.util.extensions

import com.symevia.data.model.FloorPlan
import com.symevia.data.model.Listing
import com.symevia.data.model.PandaInfo
import com.symevia.data.model.PricePoint
import com.symevia.data.model.PropertyUnit
import com.symevia.data.model.PropertyUnitData
import com.symevia.data.model.UserPrefs
import java.util.SortedMap
import kotlin.math.absoluteValue

val Listing.addressLineTwo: String
    get() = "$city, $state, $zip"

val Listing.fullInlineAddress: String
    get() = "$streetAddress, $addressLineTwo"

val Listing.fullTwoLineAddress: String
    get() = "$streetAddress\n$addressLineTwo"

fun Listing?.isUnitListing(): Boolean = this?.type == Listing.Type.UNIT

/**
 * Walks every unit of every floorplan in availableUnits and keeps those whose unitRentalId is a
 * pricing key that is not activated. It pairs each with its floorplan's beds, baths and first
 * photo, and returns them sorted ascending by priceDifference.
 */
fun Listing.listOfPriceChangesFromPandaInfo(pandaInfo: PandaInfo): List<PropertyUnitData> {
    val priceChanges = mutableListOf<PropertyUnitData>()

    fun constructPriceChanges(priceData: Map<String, PricePoint>) {
        availableUnits.forEach { floorplan ->
            floorplan.units.forEach { floorplanUnit ->
                if (priceData.keys.toList().contains(floorplanUnit.unitRentalId)) {
                    priceData[floorplanUnit.unitRentalId]?.let { pricePoint ->
                        PropertyUnitData.getPriceChangeForUnit(
                            pricePoint = pricePoint,
                            currentPrice = floorplanUnit.price,
                        ).let { priceChange ->
                            val photo = floorplan.photos?.firstOrNull()
                            // Only care about changes of $10 or more
                            if (priceChange.absoluteValue >= 10) {
                                priceChanges.add(
                                    PropertyUnitData(
                                        floorplan.bed,
                                        floorplan.bath,
                                        floorplanUnit,
                                        priceChange,
                                        photo,
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    constructPriceChanges(
        priceData = pandaInfo.pricing
            .filterNot { (k, _) -> pandaInfo.activatedUnits.contains(k) }
    )

    return priceChanges.sortedBy { it.priceDifference }
}

/**
 * Same walk as listOfPriceChangesFromPandaInfo, but only over activated pricing keys. There is no
 * $10 threshold and no sorting, so units keep the order of availableUnits and then
 * floorplan.units.
 */
fun Listing.listOfNewUnitsFromPandaInfo(pandaInfo: PandaInfo): List<PropertyUnitData> {
    val newUnits = mutableListOf<PropertyUnitData>()

    fun constructNewUnits(priceData: Map<String, PricePoint>) {
        availableUnits.forEach { floorplan ->
            floorplan.units.forEach { floorplanUnit ->
                if (priceData.keys.toList().contains(floorplanUnit.unitRentalId)) {
                    priceData[floorplanUnit.unitRentalId]?.let { pricePoint ->
                        PropertyUnitData.getPriceChangeForUnit(
                            pricePoint = pricePoint,
                            currentPrice = floorplanUnit.price,
                        ).let { priceChange ->
                            val photo = floorplan.photos?.firstOrNull()
                            newUnits.add(
                                PropertyUnitData(
                                    floorplan.bed,
                                    floorplan.bath,
                                    floorplanUnit,
                                    priceChange,
                                    photo,
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    constructNewUnits(
        priceData = pandaInfo.pricing
            .filter { (k, _) -> pandaInfo.activatedUnits.contains(k) }
    )

    return newUnits
}

/**
 * Result keys are the bed buckets from orderedFloorplansByBed. Example: beds [1] and priceMax
 * 2000, with bucket 1 holding plans priced 1800 and 2200, gives only the 1800 plan's units under
 * key 1, and the other buckets are dropped as empty.
 */
fun Listing.bestMatchingUnitsByBed(userPrefs: UserPrefs): SortedMap<Int, List<PropertyUnit>> {
    val floorplansByBed = orderedFloorplansByBed()
    val bestUnits = floorplansByBed
        .mapValues { (_, floorplans) ->
            floorplans
                .matching(userPrefs.beds, userPrefs.priceMax)
                .flatMap { it.units }
        }
        .filterValues { it.isNotEmpty() }
    // When no bucket has a match, every unit is returned, grouped by bucket, so the result is
    // empty only when no floorplan has a bed count of zero or more.
    return if (bestUnits.isNotEmpty()) {
        bestUnits.toSortedMap()
    } else {
        floorplansByBed
            .mapValues { (_, floorplans) ->
                floorplans.flatMap { it.units }
            }
            .toSortedMap()
    }
}

/**
 * Example: floorplans with 0, 2, 4 and 5 beds give keys 0, 2 and 3, with 4 and 5 both under 3.
 * Each list is sorted by ascending price.
 */
fun Listing.orderedFloorplansByBed(): Map<Int, List<FloorPlan>> = availableUnits
    .map { it.bed.coerceAtMost(3) }
    .distinct()
    .sorted()
    .mapNotNull { beds ->
        val floorplans = when (beds) {
            0, 1, 2 -> availableUnits.filter { it.bed == beds }
            // Bucket 3 holds every floorplan with three or more beds. Negative keys get an empty
            // list and are dropped.
            3 -> availableUnits.filter { it.bed >= beds }
            else -> listOf()
        }
        if (floorplans.isNotEmpty()) beds to floorplans.sortedBy { it.price } else null
    }
    .toMap()

@Deprecated("Use `best_unit` from `v4/highlights` endpoint instead")
fun Listing.bestFloorplan(
    userPrefs: UserPrefs,
): FloorPlan? {
    // Filters run from strictest to loosest. Example: beds [2, 1] and priceMax 1500 give ([1, 2],
    // 1500), ([1, 2], none), (any, 1500), (any, none).
    val filters = userPrefs.beds?.sorted().orEmpty().let { beds ->
        val priceMax = userPrefs.priceMax
        when {
            beds.isNotEmpty() && priceMax != null ->
                listOf(
                    beds to priceMax,
                    beds to null,
                    emptyList<Int>() to priceMax,
                    emptyList<Int>() to null,
                )
            beds.isNotEmpty() ->
                listOf(
                    beds to null,
                    emptyList<Int>() to null,
                )
            priceMax != null ->
                listOf(
                    emptyList<Int>() to priceMax,
                    emptyList<Int>() to null,
                )
            else ->
                listOf(emptyList<Int>() to null)
        }
    }

    // The first filter with any match returns. Within it, the first floorplan in bed-then-price
    // order that has a unit with a date or a non-zero price wins, or else the first match. An
    // empty match moves on to the next filter.
    for ((beds, priceMax) in filters) {
        val matching = availableUnits.matching(bedCounts = beds, maxPrice = priceMax).sortByBedAndPrice()
        // Prefer floorplans that have at least one unit with an availability
        // date or a non-zero price
        val filteredFloorplans = matching.filter { fp -> fp.units.any{ it.availableOn != null || it.price != 0 } }
        return filteredFloorplans.firstOrNull()
            ?: matching.firstOrNull()
            ?: continue
    }

    // The last filter matches every floorplan, so the result is null only when availableUnits
    // is empty.
    return null
}

/**
 * A null or empty bedCounts accepts any bed count, and a null maxPrice accepts any price. A price
 * equal to maxPrice passes.
 */
fun List<FloorPlan>.matching(bedCounts: List<Int>?, maxPrice: Int?): List<FloorPlan> = filter {
    (bedCounts.isNullOrEmpty() || bedCounts.contains(it.bed)) && (maxPrice == null || it.price <= maxPrice)
}

/**
 * Sorts ascending by bed and then by price. sortedWith is stable, so ties keep their input order.
 */
fun List<FloorPlan>.sortByBedAndPrice(): List<FloorPlan> = sortedWith { a, b ->
    if (a.bed != b.bed) {
        a.bed.compareTo(b.bed)
    } else {
        a.price.compareTo(b.price)
    }
}

/**
 * For each parking entry, the category (underscores turned into spaces and capitalized), "N/unit"
 * and the assigned text are joined with commas. The trimmed comment, minus one trailing period,
 * follows with no separator. Entries are joined with ". ", trailing whitespace is trimmed, and one
 * period is appended.
 */
fun Listing.parkingDetails(): String {
    // Returns an empty string, not a lone period, when there is no parking.
    if (parking.isEmpty()) {
        return ""
    }
    return parking.joinToString(". ") { parking ->
        listOfNotNull(
            parking.category?.replace("_", " ")?.capitalize(),
            parking.spaces?.let { "$it/unit" },
            parking.isAssignedAvailable?.let { isAssigned ->
                if (isAssigned) {
                    "assigned${if (isAssigned) "${parking.spaceFee?.let { ": $$it/month" } ?: parking.hasAssignedFee?.let { if (it) ": paid" else "" } ?: ""}. " else ""}"
                } else {
                    "unassigned. "
                }
            },
        ).joinToString(", ") +
            (parking.comment?.trim()?.let { if (it.takeLast(1) == ".") it.dropLast(1) else it } ?: "")
    }.trimEnd() + "."
}
