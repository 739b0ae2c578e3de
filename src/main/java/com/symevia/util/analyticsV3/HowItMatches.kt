/*
 * Builds a Snowplow entity of optional commute, matched amenity and best unit details.
 */
package com.symevia.util.analyticsV3

import analytics.SnowplowEntity

class HowItMatches(
    commuteDistance: Int?,
    amenityMatches: List<String>?,
    bestUnit: String?,
    bestUnitType: String?
) : SnowplowEntity() {

    init {
        setName("how_it_matches")
        setSchema("")

        // Writes into the inherited data map without replacing it, and each null argument is
        // simply left out.
        commuteDistance?.let { data["commute_distance"] = it }
        amenityMatches?.let { data["amenity_matches"] = it }
        bestUnit?.let { data["best_unit"] = it }
        bestUnitType?.let { data["best_unit_type"] = it }
    }
}
