/*
 * Response body whose JSON "data" array Gson reads into pois.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

data class SupplyProximitiesResponse(
    @SerializedName("data") val pois: List<ProximityServicePOI>
)
