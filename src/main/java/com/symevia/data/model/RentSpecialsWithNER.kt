/*
 * Holds a property's Gson-mapped price and specials and derives a discounted monthly estimate from
 * the best qualifying special.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class RentSpecialsWithNER(
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("property_id")
    val propertyID: Int = 0,
    @SerializedName("specials")
    val specials: List<RentSpecial> = emptyList()
) {
    // Relevant special with the largest positive monthly discount
    val relevantSpecial by lazy {
        specials.filter { it.isRelevant && (it.monthlyPriceDiscount > 0) }.maxByOrNull { it.monthlyPriceDiscount }
    }

    /**
     * Recomputed on each read: price 1500 with qualifying discounts 100 and 50 yields 1400, and
     * with no qualifying special it yields 1500.
     */
    val estimateWithSpecial: Int
        get() = price.minus(relevantSpecial?.monthlyPriceDiscount ?: 0)

    val rentalIdString: String
        get() = "p$propertyID"
}
