/*
 * One price level in the Gson-parsed breakdown, with its unit and property counts.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class PriceDetails(
    @SerializedName("price")
    val price: Int,
    @SerializedName("unit_count")
    val unitCount: Int,
    @SerializedName("property_count")
    val propertyCount: Int
)
