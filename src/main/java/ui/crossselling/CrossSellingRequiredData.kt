/*
 * Groups the hosting listing, a navigator and the rental IDs to leave out.
 */
package ui.crossselling

import app.navigation.Navigator
import com.symevia.data.model.Listing

data class CrossSellingRequiredData(
    val hostingListing: Listing,
    val navigator: Navigator,
    val excludedRentalIds: List<String>,
)
