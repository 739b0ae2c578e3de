/*
 * Describes one rent special read by Gson from snake_case keys, with defaults such as id -1 when
 * no value is set. The raw special_type text is kept and turned into an enum only on read.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data for an individual rent special.
 */
data class RentSpecial(
    @SerializedName("id")
    val id: Int = -1,
    @SerializedName("highlighted")
    val highlighted: String = "",
    @SerializedName("relevant")
    val isRelevant: Boolean = false,
    @SerializedName("monthly_price_discount")
    val monthlyPriceDiscount: Int = 0,
    @SerializedName("estimated_value")
    val estimatedValue: Int = 0,
    @SerializedName("raw_text")
    val rawText: String = "",
    @SerializedName("special_type")
    val typeString: String = "",

    @SerializedName("restrictions")
    val restrictionsDict: SpecialRestriction? = null,
    @SerializedName("expires_at")
    val expiresAtString: String? = ""
) {
    /**
     * Recomputed on each access; an unknown typeString such as "bogus" yields OTHER.
     */
    val type: RentSpecialType
        get() = RentSpecialType.fromValue(typeString)
}
