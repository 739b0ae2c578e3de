/*
 * Carries the display values for one deal row, as built by createDealData. basePrice is null when
 * the listing hides prices, and priceReduction falls back to 0.
 */
package app.matches.deals

import com.symevia.data.model.Interest

data class DealsData(
    val rentalId: String,
    val title: String,
    val unitName: String,
    val available: String,
    val price: Int,
    val basePrice: Int?,
    val totalPrice: Int?,
    val leaseLength: Int,
    val priceReduction: Int,
    val bestUnit: String,
    val interestState: Interest.State?,
    val photoUrl: String,
    val shouldShowPriceTransparencyUi: Boolean,
)
