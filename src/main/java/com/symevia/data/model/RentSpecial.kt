package com.symevia.data.model

import Wc.c_2

/**
 * Data for an individual rent special.
 */
data class RentSpecial(
    @c_2("id")
    val id: Int = -1,
    @c_2("highlighted")
    val highlighted: String = "",
    @c_2("relevant")
    val isRelevant: Boolean = false,
    @c_2("monthly_price_discount")
    val monthlyPriceDiscount: Int = 0,
    @c_2("estimated_value")
    val estimatedValue: Int = 0,
    @c_2("raw_text")
    val rawText: String = "",
    @c_2("special_type")
    val typeString: String = "",

    @c_2("restrictions")
    val restrictionsDict: SpecialRestriction? = null,
    @c_2("expires_at")
    val expiresAtString: String? = ""
) {
    /**
     * Recomputed on each read; any typeString matching no entry yields OTHER rather than failing.
     */
    val type: RentSpecialType
        get() = RentSpecialType.fromValue(typeString)
}
