package app.matches.deals

import com.symevia.data.model.FloorPlan
import com.symevia.data.model.RentSpecial

/**
 * The rent special of one listing with its best unit, as createDeal builds it for a listing page
 * or a card: the unit's label, availability and prices, the discount and the unit's photo URL.
 */
data class DealsDetails(
    val special: RentSpecial,
    val unitDisplayName: String,
    val unitDateAvailable: String,
    val unitPrice: Int,
    val unitBasePrice: Int?,
    val unitTotalPrice: Int?,
    val unitLeaseLength: Int,
    val specialMonthlyPriceDiscount: Int,
    val bestUnitString: String,
    val hasFloorplanImage: Boolean,
    val photo: String,
    val floorplan: FloorPlan?,
    val bestUnitId: Int,
    val shouldShowFeeTransparencyUi: Boolean,
)
