package com.symevia.data.model

import android.graphics.drawable.Drawable
import app.resources.getColor
import app.resources.getString
import app.resources.getTintedDrawable
import app.ui.common.AppColors

/**
 * related defaults to false, so callers that omit it build an interest not marked as related.
 */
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

data class TourDetailsInterest(
    val state: String,
    val next_showing_date: String,
    val next_showing_time_remaining: String?,
)

/**
 * Every state uses the same tint resource; only the drawable differs per state.
 */
val Interest.State.icon: Drawable
    get() = when (this) {
        Interest.State.NO_INTEREST -> 2131231102.getTintedDrawable(2131100897)
        Interest.State.MILD_INTEREST -> 2131231101.getTintedDrawable(2131100897)
        Interest.State.STRONG_INTEREST -> 2131231100.getTintedDrawable(2131100897)
        Interest.State.VISITING -> 2131231099.getTintedDrawable(2131100897)
        Interest.State.UNAVAILABLE -> 2131231130.getTintedDrawable(2131100897)
    }

val Interest.State.displayName: String
    get() = when (this) {
        Interest.State.NO_INTEREST -> 2131886387.getString()
        Interest.State.MILD_INTEREST -> 2131886386.getString()
        Interest.State.STRONG_INTEREST -> 2131886385.getString()
        Interest.State.VISITING -> 2131886390.getString()
        Interest.State.UNAVAILABLE -> 2131886388.getString()
    }

/**
 * NO_INTEREST and UNAVAILABLE share one color, here and in composeColor; keep both mappings in
 * step when adding a state.
 */
val Interest.State.color: Int
    get() = when (this) {
        Interest.State.NO_INTEREST -> 2131100866.getColor()
        Interest.State.MILD_INTEREST -> 2131099696.getColor()
        Interest.State.STRONG_INTEREST -> 2131099710.getColor()
        Interest.State.VISITING -> 2131099818.getColor()
        Interest.State.UNAVAILABLE -> 2131100866.getColor()
    }

/**
 * Returns a Long palette value from AppColors rather than a color resolved from resources, unlike
 * color.
 */
val Interest.State.composeColor: Long
    get() = when (this) {
        Interest.State.NO_INTEREST -> AppColors.palette26
        Interest.State.MILD_INTEREST -> AppColors.palette43
        Interest.State.STRONG_INTEREST -> AppColors.palette3
        Interest.State.VISITING -> AppColors.palette42
        Interest.State.UNAVAILABLE -> AppColors.palette26
    }

/**
 * Every state except NO_INTEREST counts as positive, including VISITING and UNAVAILABLE. Order is
 * preserved and an empty list gives an empty list.
 */
fun List<Interest>.positiveInterests(): List<Interest> =
    this.filter { it.state != Interest.State.NO_INTEREST }

/**
 * Exact complement of positiveInterests, so the two together split the list with no overlap.
 */
fun List<Interest>.ralnoLin(): List<Interest> =
    this.filter { it.state == Interest.State.NO_INTEREST }
