/*
 * Models a listings load as one of three MviEvent states: in progress, success with the listings,
 * or error.
 */
package com.symevia.data.repository

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Listing
import app.mvi.MviEvent

sealed class ListingsEvent : MviEvent {
    object InProgress : ListingsEvent()
    data class Success(val listings: List<Listing>) : ListingsEvent()
    data class Error(val error: ErrorResponse?) : ListingsEvent()
}
