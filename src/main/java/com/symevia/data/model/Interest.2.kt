/*
 * Holds one rental interest with its listing fields, location, tour details and an interest state,
 * plus two list filters that split interests by whether their state is NO_INTEREST. The two
 * filters are complements, so together they cover every element of a list exactly once.
 */
package com.symevia.data.model


data class Interest(
    val street_name: String,
    val street_number: String,
    val photo_url: String,
    val price_display: String,
    val address: Address,
    val unit: String,
    val bathroom_display: String,
    val bedroom_display: String,
    val floorplan_url: String,
    val is_favorite: Boolean,
    val approximate_location: LatLng,
    val rental_id: String,
    val details_url: String,
    val lat_lng: LatLng,
    val interest_id: String,
    val state: State,
    val tour_details: TourDetailsInterest?,
    val related: Boolean = false,
) {

    enum class State {
        NO_INTEREST,
        MILD_INTEREST,
        STRONG_INTEREST,
        VISITING,
        UNAVAILABLE
    }
}

// A convenience class for when you really just need an interest ID.
data class InterestId(val interestId: String)

/**
 * Both tour_details on Interest and next_showing_time_remaining here are nullable, so callers must
 * handle their absence.
 */
data class TourDetailsInterest(
    val state: String,
    val next_showing_date: String,
    val next_showing_time_remaining: String?,
)

/**
 * Keeps every interest whose state is not NO_INTEREST, so VISITING and UNAVAILABLE count here too.
 */
fun List<Interest>.positiveInterests(): List<Interest> =
    this.filter { it.state != Interest.State.NO_INTEREST }

/**
 * Keeps only interests whose state is NO_INTEREST.
 */
fun List<Interest>.ralnoLin(): List<Interest> =
    this.filter { it.state == Interest.State.NO_INTEREST }
