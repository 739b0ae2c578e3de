/*
 * Holds the property info screen's whole state as one immutable value: request context, loading
 * and error status, fetched listing data, commute and walkability results, and flags for optional
 * actions.
 */
package com.symevia.ui.listing.propertyinfo

import com.symevia.data.api.TransitScore
import com.symevia.data.api.WalkScore
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Directions
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Highlight
import com.symevia.data.model.Listing
import com.symevia.data.model.PandaInfo
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.model.UserPrefs
import com.symevia.data.model.Video
import com.symevia.data.model.WalkScoreRoute
import com.symevia.data.model.WalkScoreStop
import com.symevia.util.analytics.EventSource

/**
 * Every field defaults to null, false or an empty map, so the no-argument constructor gives a
 * valid starting state, and new states can be made with copy(). As a Map, nearestStops holds at
 * most one WalkScoreStop for each WalkScoreRoute.
 */
data class PropertyInfoViewModel(
    val rentalId: String? = null,
    val source: EventSource? = null,
    val tintColor: Int? = null,

    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: ErrorResponse? = null,

    val listing: Listing? = null,
    val video: Video? = null,
    val userPrefs: UserPrefs? = null,
    val commutePrefs: CommutePrefs? = null,
    val pandaInfo: PandaInfo? = null,
    val highlights: Highlight? = null,

    val travelTime: Int? = null,
    val route: Directions? = null,
    val walkScore: WalkScore? = null,
    val transitScore: TransitScore? = null,
    val nearestStops: Map<WalkScoreRoute, WalkScoreStop> = emptyMap(),

    val showPropertyWebsiteCta: Boolean = false,
    val show3dTourCta: Boolean = false,
    val showVideoTourCta: Boolean = false,
    val rentSpecials: RentSpecialsWithNER? = null,
    val isNerSectionExpanded: Boolean = false
)
