/*
 * Holds price statistics read from JSON through Gson field names, and derives a unit-weighted
 * median from the per-price breakdown.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class PriceData(
    @SerializedName("avg_price")
    val avgPrice: Int,
    @SerializedName("prices")
    val prices: List<PriceDetails>,
    @SerializedName("property_count")
    val propertyCount: Int,
    @SerializedName("unit_count")
    val unitCount: Int,
) {
    /**
     * Recomputed on every read, which sorts the price list each time.
     */
    val median: Int
        get() = calculateMedian()

    // Median price weighted by unit count; falls back to the average price.
    private fun calculateMedian(): Int {
        val half = unitCount / 2
        val sortedPrices = prices.sortedBy { it.price }
        var counter = 0
        for (price in sortedPrices) {
            counter += price.unitCount
            // For example, with unitCount 4 and entries 100×2 and 200×2, half is 2 and counter
            // hits 2 at 100, giving (100+200)/2 = 150. With unitCount 5 and entries 100×2 and
            // 200×3, the result is 200.
            if (counter > half || (unitCount.rem(2) == 0 && counter == half)) {
                return when {
                    unitCount.rem(2) == 0 && counter == half -> {
                        val nextPrice = sortedPrices.find { it.price > price.price }?.price ?: price.price
                        (price.price + nextPrice) / 2
                    }
                    else -> price.price
                }
            }
        }
        // Reached when the counted units never pass the midpoint, as with an empty price list.
        return avgPrice
    }
}
