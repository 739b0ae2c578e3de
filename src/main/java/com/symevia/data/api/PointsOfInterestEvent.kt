/*
 * Events emitted by point-of-interest requests: InProgress first, then Success with the
 * categorized POIs or Error with an optional error response.
 */
package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.PointsOfInterestCategories

sealed class PointsOfInterestEvent : MviEvent {

    data class Success(
        val pois: PointsOfInterestCategories?
    ) : PointsOfInterestEvent()

    data class Error(
        val error: ErrorResponse?
    ) : PointsOfInterestEvent()

    data object InProgress : PointsOfInterestEvent()
}
