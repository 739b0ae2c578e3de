package com.symevia.data.api

/**
 * Reading request throws NumberFormatException unless rentalId without its 'p' characters is an
 * Int; "p123" gives 123.
 */
data class RentSpecialParam(
    val rentalId: String,
    val price: Int?
) {
    // The property id is the rental id with every 'p' removed.
    val request: RentSpecialRequestProperties
        get() = rentalId.filterNot { it == 'p' }.toInt().let { id ->
            RentSpecialRequestProperties(
                propertyId = id,
                unit = RentSpecialRequestProperties.UnitProperty(price)
            )
        }
}
