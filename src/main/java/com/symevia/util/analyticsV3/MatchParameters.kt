/*
 * Builds the Snowplow match parameters entity from match preferences: locations, unit size, price,
 * income, move timing, lease, eviction, amenities and commute.
 */
package com.symevia.util.analyticsV3

import analytics.SnowplowEntity
import com.symevia.data.model.Amenities

class MatchParameters(
    locationIds: List<Int>?,
    beds: List<Int>?,
    baths: List<Float>?,
    hasBeenEvicted: Boolean?,
    monthlyIncomeMax: Int?,
    monthlyIncomeMin: Int?,
    leaseLength: Int?,
    moveInDate: String?,
    moveUrgency: Float?,
    priceMax: Int?,
    priceMin: Int?,
    amenities: List<Amenities>?,
    commuteCongestion: Boolean?,
    commuteName: String?,
    commuteLat: Double?,
    commuteLon: Double?,
    commuteMode: String?,
    commuteMinutes: Int?
) : SnowplowEntity() {

    init {
        setName("match_parameters")
        setSchema("iglu:com.symevia/match_parameters_entity/jsonschema/1-0-1")

        // Every argument is optional and each non-null one becomes exactly one key; for example,
        // passing beds = [1, 2] with nulls elsewhere leaves data holding just "beds" -> [1, 2].
        locationIds?.let { data["location_ids"] = it }
        beds?.let { data["beds"] = it }
        baths?.let { data["baths"] = it }
        hasBeenEvicted?.let { data["has_been_evicted"] = it }
        monthlyIncomeMax?.let { data["monthly_income_max"] = it }
        monthlyIncomeMin?.let { data["monthly_income_min"] = it }
        leaseLength?.let { data["lease_length"] = it }
        moveInDate?.let { data["move_in_date"] = it }
        moveUrgency?.let { data["move_urgency"] = it }
        priceMax?.let { data["price_max"] = it }
        priceMin?.let { data["price_min"] = it }
        // Stores the list of Amenities objects itself; nothing here turns them into strings.
        amenities?.let { data["amenities"] = it }
        commuteCongestion?.let { data["commute_congestion"] = it }
        commuteName?.let { data["commute_name"] = it }
        // Latitude and longitude are added separately, so one can be present without the other.
        commuteLat?.let { data["commute_lat"] = it }
        commuteLon?.let { data["commute_lon"] = it }
        commuteMode?.let { data["commute_mode"] = it }
        commuteMinutes?.let { data["commute_minutes"] = it }
    }
}
