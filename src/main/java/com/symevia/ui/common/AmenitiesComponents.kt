/*
 * Builds a listing's amenities section. Matching and missing entries from general and pet
 * highlights are merged, an Airbnb-friendly entry may be added, and the lists are shown above an
 * accordion holding the full amenity layout.
 */
package com.symevia.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.symevia.data.model.Amenities
import com.symevia.data.model.Amenity
import com.symevia.data.model.Highlight
import com.symevia.data.model.Listing
import com.symevia.data.model.Partnership
import com.symevia.data.model.UserPrefs
import ui.ldp.HighlightedAmenitiesComposable as HighlightedAmenities
import ui.ldp.LdpAmenitiesLayoutComposable as LdpAmenitiesLayout

@Composable
fun AmenitiesAccordion(listing: Listing, airbnbFriendly: Boolean) {
    AlAccordion("All amenities") {
        LdpAmenitiesLayout(
            listing,
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            airbnbFriendly,
        )
    }
}

@Composable
fun AmenitiesView(
    listing: Listing,
    highlights: Highlight,
    userPrefs: UserPrefs,
    airbnbFriendly: Boolean
) {
    // Mutable copies let the Airbnb entry be appended without altering the highlight model.
    val matchingAmenities = (highlights.amenities.matching + highlights.petAmenities.matching).toMutableList()
    val missingAmenities = (highlights.amenities.missing + highlights.petAmenities.missing).toMutableList()

    // Add Airbnb friendly if user selected that in Amenities
    if (airbnbFriendly && userPrefs.amenities?.contains(Amenities.AIR_BNB_FRIENDLY) == true) {
        // Added only when the flag is on and the user picked AIR_BNB_FRIENDLY. It is matching if
        // the listing's partnerships include AIRBNB, and missing if they don't or are null.
        val airbnbAmenity = Amenity(Amenities.AIR_BNB_FRIENDLY.toString())
        if (listing.partnerships?.contains(Partnership.AIRBNB) == true) {
            matchingAmenities.add(airbnbAmenity)
        } else {
            missingAmenities.add(airbnbAmenity)
        }
    }

    // The highlighted lists come first, with the full accordion below.
    Column {
        HighlightedAmenities(matchingAmenities, missingAmenities)
        AmenitiesAccordion(listing, airbnbFriendly)
    }
}
