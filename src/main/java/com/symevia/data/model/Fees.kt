/*
 * Holds fee display settings: the plus-with-price flag from JSON and an optional fee URL.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class Fees(
    @SerializedName("show_plus_with_price") val showPlusWithPrice: Boolean = false,
    @SerializedName("fee_url") val feeUrl: String? = null
)
