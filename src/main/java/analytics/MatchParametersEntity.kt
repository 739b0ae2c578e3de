/*
 * Packs a match request's search criteria into a match_parameters entity, one key per argument.
 * Every argument is nullable and is written only when non-null, so a call with all nulls adds no
 * keys.
 */
package analytics

import com.symevia.data.model.Amenities

class MatchParametersEntity(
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
    commuteMinutes: Int?,
) : SnowplowEntity() {
    /**
     * Unlike the other entities, this init does not assign a new map to data. It writes into the
     * map SnowplowEntity already holds, which therefore must be mutable at construction.
     */
    init {
        name = "match_parameters"
        schema = "iglu:com.symevia/match_parameters_entity/jsonschema/1-0-1"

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
        amenities?.let { data["amenities"] = it }
        commuteCongestion?.let { data["commute_congestion"] = it }
        commuteName?.let { data["commute_name"] = it }
        // Latitude and longitude are separate keys, each added on its own, so one can appear
        // without the other.
        commuteLat?.let { data["commute_lat"] = it }
        commuteLon?.let { data["commute_lon"] = it }
        commuteMode?.let { data["commute_mode"] = it }
        commuteMinutes?.let { data["commute_minutes"] = it }
    }
}
