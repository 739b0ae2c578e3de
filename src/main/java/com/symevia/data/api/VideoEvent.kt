/*
 * Models the states of a video load: in progress, loaded videos, or failure.
 */
package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.PropertyVideo

sealed class VideoEvent : MviEvent {

    object InProgress : VideoEvent()

    data class Success(val videos: List<PropertyVideo>) : VideoEvent()

    /**
     * The error may be null when no ErrorResponse is available.
     */
    data class Error(val error: ErrorResponse?) : VideoEvent()
}
