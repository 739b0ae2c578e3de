/*
 * Gson reads the fee list from the response's top-level "data" field.
 */
package com.symevia.data.api

import com.symevia.data.model.Fee
import com.google.gson.annotations.SerializedName

data class PricingTransparencyResponse(
    @SerializedName("data") val fees: List<Fee>
)
