/*
 * Packs rental unit details into a snowplow entity named panda; the constructor sets name, schema
 * and data once.
 */
package com.symevia.util.analyticsV3

import analytics.SnowplowEntity

class PandaEntity(rentalId: String,
                  unitId: String,
                  floorplanId: String?,
                  bedCount: Int,
                  bathCount: Int,
                  dateAvailable: String,
                  price: Double,
                  sqFt: Int): SnowplowEntity() {

    init {
        name = "panda"
        schema = ""
        // The data map holds seven entries, with bed, bath and square-foot counts as Int and price
        // as Double.
        data = mutableMapOf("rental_id" to rentalId, "unit_id" to unitId, "bed_count" to bedCount, "bath_count" to bathCount,
            "date_available" to dateAvailable, "price" to price, "sq_ft" to sqFt)
    }

}
