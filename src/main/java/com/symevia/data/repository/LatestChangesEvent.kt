/*
 * Event states for one listing's latest changes; the repository emits InProgress first, then
 * Success or an Error that may be null.
 */
package com.symevia.data.repository

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.SingleListingHistory
import app.mvi.MviEvent

sealed class LatestChangesEvent : MviEvent {
    data object InProgress : LatestChangesEvent()
    data class Success(val listingHistory: SingleListingHistory) : LatestChangesEvent()
    data class Error(val error: ErrorResponse?) : LatestChangesEvent()
}
