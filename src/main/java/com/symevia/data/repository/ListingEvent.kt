/*
 * Events for fetching one listing: InProgress, then Success with the listing or Error with an
 * optional response.
 */
package com.symevia.data.repository

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Listing

sealed class ListingEvent : MviEvent {
    object InProgress : ListingEvent()

    data class Success(val listing: Listing) : ListingEvent()

    data class Error(val error: ErrorResponse?) : ListingEvent() {
        companion object {
            /**
             * Used by ListingRepository when a successful response contains no listing.
             */
            const val ERROR_LISTING_NOT_FOUND = 10070
        }
    }
}
