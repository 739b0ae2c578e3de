/*
 * Serialized by Gson into one entry of the properties query value: property_id plus a unit holding
 * an optional price.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

data class RentSpecialRequestProperties(
    @SerializedName("property_id")
    val propertyId: Int,
    @SerializedName("unit")
    val unit: UnitProperty
) {
    data class UnitProperty(
        @SerializedName("price") val price: Int?
    )
}
