/*
 * Groups a shortlist interest with its listing, its optional history, best unit and rent special,
 * and the tour button text; only listingHistory can be reassigned after construction.
 */
package app.shortlist4

import com.symevia.data.model.BestUnit
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.model.SingleListingHistory

data class ShortlistItemDetails(
    val interest: Interest,
    val listing: Listing,
    var listingHistory: SingleListingHistory?,
    val bestUnit: BestUnit?,
    val special: RentSpecialsWithNER?,
    val tourCTAText: String,
)
