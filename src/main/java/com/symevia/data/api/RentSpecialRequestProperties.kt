package com.symevia.data.api

import Wc.c_2

/**
 * Gson writes a list of these as the JSON properties value of each specials request.
 */
data class RentSpecialRequestProperties(
    @c_2("property_id")
    val propertyId: Int,
    @c_2("unit")
    val unit: UnitProperty
) {
    data class UnitProperty(
        @c_2("price") val price: Int?
    )
}
