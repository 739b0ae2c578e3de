/*
 * Holds the immutable state of the listing details screen: launch parameters, loading and error
 * flags, the fetched listing with preferences, info and highlights, plus a travel time and route.
 */
package com.symevia.ui.listingdetails

import com.symevia.data.api.mapbox.DirectionsRoute
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Highlight
import com.symevia.data.model.Listing
import com.symevia.data.model.PandaInfo
import com.symevia.data.model.UserPrefs
import com.symevia.util.analytics.EventSource

/**
 * Every field has a default, so the no-argument constructor gives the initial state: not loading,
 * no error, nothing fetched and interest buttons shown.
 */
data class ListingDetailsViewModel(
    val rentalId: String? = null,
    val source: EventSource? = null,
    val tintColor: Int? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: ErrorResponse? = null,
    val listing: Listing? = null,
    val userPrefs: UserPrefs? = null,
    val commutePrefs: CommutePrefs? = null,
    val pandaInfo: PandaInfo? = null,
    val highlights: Highlight? = null,
    val travelTime: Int? = null,
    val route: DirectionsRoute? = null,
    val showInterestButtons: Boolean = true
)
