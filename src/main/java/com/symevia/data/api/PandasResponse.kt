/*
 * Gson model for a response whose pricing_and_availability array is exposed as pandas.
 */
package com.symevia.data.api

import com.symevia.data.model.PandaInfo
import com.google.gson.annotations.SerializedName

data class PandasResponse(
    @SerializedName("pricing_and_availability") val pandas: List<PandaInfo>
)
