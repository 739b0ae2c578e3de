/*
 * Event states for loading interests paired with their listings: in progress, success carrying the
 * list, or an error that may be null.
 */
package com.symevia.data.repository

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.InterestWithListing
import app.mvi.MviEvent

sealed class InterestsWithListingsEvent : MviEvent {
    object InProgress : InterestsWithListingsEvent()
    data class Success(val interestsWithListing: List<InterestWithListing>) : InterestsWithListingsEvent()
    data class Error(val error: ErrorResponse?) : InterestsWithListingsEvent()
}
