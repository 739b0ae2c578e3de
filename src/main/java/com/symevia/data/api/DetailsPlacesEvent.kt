/*
 * Models a places-details load as an MVI event that is in progress, succeeded with a response, or
 * failed.
 */
package com.symevia.data.api

import com.symevia.data.model.ErrorResponse
import app.mvi.MviEvent

sealed class DetailsPlacesEvent : MviEvent {
    object InProgress : DetailsPlacesEvent()
    data class Success(val details: DetailsPlacesResponse) : DetailsPlacesEvent()
    /**
     * The error can be null, so handlers must accept a failure with no ErrorResponse.
     */
    data class Error(val error: ErrorResponse?) : DetailsPlacesEvent()
}
