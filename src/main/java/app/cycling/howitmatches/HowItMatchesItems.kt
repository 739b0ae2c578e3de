/*
 * Turns listing data and user preferences into per-criterion HowItMatchesData rows, each graded
 * Perfect, Smart, Stretch or None. A builder returns null when its inputs are absent or when the
 * criterion should not be shown. airbnbAmenityState decides whether the Airbnb-friendly amenity
 * joins the matching list or the missing list. Its result has to be computed first and then passed
 * into amenitiesIndicator. The functions share no state.
 */
package app.cycling.howitmatches

import com.symevia.R
import app.extensions.commuteLabel
import app.extensions.formatPriceDifference
import app.extensions.joinWithAnd
import app.extensions.addressLineTwo
import com.symevia.data.model.Amenities
import com.symevia.data.model.Amenity
import com.symevia.data.model.CommuteMode
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Highlight
import com.symevia.data.model.HighlightAmenities
import com.symevia.data.model.Listing
import com.symevia.data.model.Location
import com.symevia.data.model.Partnership
import com.symevia.data.model.PetType
import com.symevia.data.model.UserPrefs

// Helper functions for generating `How It Matches` ui elements.

fun amenitiesIndicator(
    amenities: HighlightAmenities?,
    airbnbAmenityState: AirbnbAmenityState
): HowItMatchesData? {
    // With no amenity highlight there is no row, whatever the Airbnb state.
    amenities ?: return null
    // The Airbnb-friendly amenity is appended as an extra entry, so it counts toward the ratio
    // and, when missing, is listed in the details.
    val matchingWithAirbnb = if (airbnbAmenityState == AirbnbAmenityState.MATCHING) {
        amenities.matching + Amenity(Amenities.AIR_BNB_FRIENDLY.toString())
    } else {
        amenities.matching
    }

    val missingWithAirbnb = if (airbnbAmenityState == AirbnbAmenityState.MISSING) {
        amenities.missing + Amenity(Amenities.AIR_BNB_FRIENDLY.toString())
    } else {
        amenities.missing
    }

    val matchingAmenitiesCount = matchingWithAirbnb.size.toFloat()
    val totalAmenitiesCount = matchingAmenitiesCount + missingWithAirbnb.size
    // Guards the division below; when both lists are empty there is nothing to grade.
    if (totalAmenitiesCount == 0f) {
        return null
    }

    val matchingRatio = matchingAmenitiesCount / totalAmenitiesCount
    // Example: 3 matching and 2 missing gives 0.6, which is Smart. Exactly half, such as 2 of 4,
    // is not above 0.5 and falls to Stretch, as does 0.
    val type = when {
        matchingRatio == 1f -> MatchType.Perfect
        matchingRatio > 0.5f -> MatchType.Smart
        else -> MatchType.Stretch
    }

    val missingAmenitiesDisplayNames =
        missingWithAirbnb.map { it.displayName }

    // The non-perfect text counts both lists, e.g. "3 of 5 amenities you're looking for".
    val description = if (type == MatchType.Perfect) {
        "Offers everything you're looking for"
    } else {
        "${matchingWithAirbnb.size}" +
                " of " +
                "${matchingWithAirbnb.size + missingWithAirbnb.size} " +
                "amenities you're looking for"
    }

    // Details name the missing amenities through joinWithAnd. A Perfect row has nothing missing,
    // so it gets no details.
    val details = if (type == MatchType.Perfect) {
        null
    } else {
        "${missingAmenitiesDisplayNames.joinWithAnd(alternate = "")}"
    }

    return HowItMatchesData(
        matchIndicatorType = MatchIndicatorType.Amenities,
        description = description,
        details = details,
        flexType = type
    )
}

fun bestUnitIndicator(highlight: Highlight?): HowItMatchesData? {
    // Shown only when a best unit exists. It is always graded Perfect, with the unit's string form
    // as its text.
    val bestUnit = highlight?.bestUnit ?: return null
    return HowItMatchesData(
        matchIndicatorType = MatchIndicatorType.BestUnit,
        description = bestUnit.toString(),
        flexType = MatchType.Perfect
    )
}

fun commuteIndicator(
    commutePrefs: CommutePrefs?,
    travelTime: Int?
): HowItMatchesData? {
    // Without commute prefs the row becomes a tappable prompt instead of a grade. isSpecial makes
    // HowItMatchesIndicator attach onCommutePrefsClick, and None suppresses the badge.
    if (commutePrefs == null) {
        return HowItMatchesData(
            matchIndicatorType = MatchIndicatorType.Commute,
            description = "+ Add your Commute",
            details = null,
            isSpecial = true,
            flexType = MatchType.None,
            icon = R.drawable.pill_commute
        )
    }
    // If prefs are set but there is no travel time, no row is shown.
    travelTime ?: return null
    val commuteLabels = commutePrefs.mode.commuteLabel(travelTime)
    // A negative travel time makes diff Int.MAX_VALUE. That grades Stretch and suppresses the
    // minutes detail below.
    val diff =
        if (travelTime >= 0) travelTime - commutePrefs.minutes else Int.MAX_VALUE

    // Example: a 30-minute preference with a 45-minute trip gives diff 15, which is Smart. A
    // 55-minute trip gives 25, which is Stretch. Any trip of 30 minutes or less is Perfect.
    val type = when {
        diff <= 0 -> MatchType.Perfect
        diff <= 20 -> MatchType.Smart
        else -> MatchType.Stretch
    }

    // Only trips over the limit get a detail. For example, diff 15 yields "15 mins more than you
    // are looking for", and diff 1 uses "min".
    val details = if (type in listOf(MatchType.Smart, MatchType.Stretch) && diff < Int.MAX_VALUE) {
        "$diff ${if (diff > 1) "mins" else "min"} more than you are looking for"
    } else {
        null
    }

    // Exhaustive over CommuteMode, so a new mode needs an icon here.
    val icon: Int = when (commutePrefs.mode) {
        CommuteMode.DRIVE -> R.drawable.drive
        CommuteMode.TRANSIT -> R.drawable.transit
        CommuteMode.BIKE -> R.drawable.bike
        CommuteMode.WALK -> R.drawable.walk
    }

    return HowItMatchesData(
        matchIndicatorType = MatchIndicatorType.Commute,
        description = commuteLabels,
        details = details,
        flexType = type,
        icon = icon
    )
}

fun locationIndicator(listing: Listing?, preferredLocations: List<Location>?): HowItMatchesData? {
    // Null or empty preferred locations leave nothing to compare against, so no row is shown.
    if (listing == null || preferredLocations.isNullOrEmpty()) return null

    val neighborhoods =
        preferredLocations.filter { it.type == Location.Type.NEIGHBORHOOD }
            .map { it.name }

    // Each location is replaced by its parent city when one is set, so a neighborhood preference
    // also contributes its city. Entries that are still not cities are dropped.
    val cities = preferredLocations
        .map { it.parents?.city ?: it }
        .filter { it.type == Location.Type.CITY }
        .map { it.name }

    val includesNeighborhood =
        preferredLocations.any { it.type == Location.Type.NEIGHBORHOOD }

    val title = listing.addressLineTwo

    // Any neighborhood preference switches grading to the neighborhood level, and cities are then
    // ignored. A mismatch grades Smart, never Stretch. A null listing neighborhood is compared as
    // an empty string.
    val type = if (includesNeighborhood) {
        if (neighborhoods.contains(listing.neighborhood ?: "")) {
            MatchType.Perfect
        } else {
            MatchType.Smart
        }
    } else {
        if (cities.contains(listing.city)) {
            MatchType.Perfect
        } else {
            MatchType.Smart
        }
    }

    // This value holds the mismatch reason and goes into the details slot, while the address line
    // becomes the row's description.
    val description = when (type) {
        MatchType.Perfect -> null
        else -> {
            if (includesNeighborhood) {
                "Different neighborhood than specified"
            } else {
                // Names only the first preferred city, e.g. listing city A and first preference B
                // gives "A instead of B". With no cities, the generic text is used.
                cities.firstOrNull()?.let {
                    "${listing.city} instead of $it"
                } ?: "Different city than specified"
            }
        }
    }

    return HowItMatchesData(
        matchIndicatorType = MatchIndicatorType.Location,
        description = title,
        details = description,
        flexType = type
    )
}

fun airbnbAmenityState(
    isInExperiment: Boolean,
    listing: Listing?,
    userPrefs: UserPrefs?
): AirbnbAmenityState {
    // NOT_APPLICABLE unless the experiment flag is on and both listing and prefs are present.
    if (!isInExperiment || listing == null || userPrefs == null) {
        return AirbnbAmenityState.NOT_APPLICABLE
    }
    val airbnbAmenitySelected = userPrefs.amenities?.contains(Amenities.AIR_BNB_FRIENDLY) ?: false
    val hasAirbnbFriendlyAmenity = listing.partnerships?.contains(Partnership.AIRBNB) ?: false
    // Order matters: a user who did not select Airbnb-friendly gets NOT_APPLICABLE even if the
    // listing has the partnership. Null amenity or partnership lists count as false.
    return when {
        !airbnbAmenitySelected -> AirbnbAmenityState.NOT_APPLICABLE
        hasAirbnbFriendlyAmenity -> AirbnbAmenityState.MATCHING
        else -> AirbnbAmenityState.MISSING
    }
}

fun budgetIndicator(
    highlight: Highlight?,
    userPrefs: UserPrefs?,
    medianRent: Int
): HowItMatchesData? {
    val price = highlight?.bestUnit?.price
    val priceMax = userPrefs?.priceMax

    if (price == null || priceMax == null) {
        return null
    }

    // Positive under budget and negative over it; e.g. max 2000 and price 2300 gives -300, which
    // formatPriceDifference turns into the title text.
    val difference = priceMax - price
    val title = "${difference.formatPriceDifference()} than your budget"

    // The median context appears only when the price is more than 10% over budget and a positive
    // median is given. A price equal to the median reads as "Under".
    val areaDetail =
        if (price > priceMax * 1.1f && medianRent > 0) {
            val position = if (price - medianRent > 0) "Above" else "Under"
            "$position median rent of $$medianRent for this area"
        } else {
            null
        }

    // Example with max 2000: up to 2000 is Perfect, up to 2400 is Smart, and anything above is
    // Stretch. A 2300 price is Smart yet already past the 2200 threshold for the median detail.
    val matchType = when {
        price <= priceMax -> MatchType.Perfect
        price <= priceMax * 1.2f -> MatchType.Smart
        else -> MatchType.Stretch
    }

    return HowItMatchesData(
        matchIndicatorType = MatchIndicatorType.Budget,
        description = title,
        details = areaDetail,
        flexType = matchType
    )
}

fun petIndicator(
    petType: PetType,
    petAmenities: HighlightAmenities?,
    listing: Listing?
): HowItMatchesData? {
    if (listing == null || petAmenities == null) {
        return null
    }

    val amenity = when (petType) {
        PetType.CATS -> Amenities.CATS.value
        PetType.DOGS -> Amenities.DOGS.value
    }
    // The pet row is considered only when the pet is among the user's matching amenities, compared
    // by filterParam against the amenity's value.
    val matchesUserAmenity = petAmenities.matching.any { it.filterParam == amenity }

    if (!matchesUserAmenity) {
        return null
    }

    // A missing policy or pet list counts as not allowed, giving no row. Any row that is shown is
    // Perfect.
    val listingAllowsPet = listing.petPolicies?.allowedPets?.contains(petType.pet) ?: false

    return if (listingAllowsPet) {
        HowItMatchesData(
            matchIndicatorType = if (petType == PetType.CATS) {
                MatchIndicatorType.Cats
            } else {
                MatchIndicatorType.Dogs
            },
            description = "Restrictions may apply",
            details = null,
            flexType = MatchType.Perfect
        )
    } else {
        null
    }
}
