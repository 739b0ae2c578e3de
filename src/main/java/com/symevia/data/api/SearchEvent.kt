/*
 * Search stages as events: InProgress, Success with categories and an optional searchUuid, or
 * Error whose body may be null.
 */
package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.Category
import com.symevia.data.model.ErrorResponse

sealed class SearchEvent : MviEvent {

    object InProgress : SearchEvent()

    data class Success(val categories: List<Category>, val searchUuid: String?) : SearchEvent()

    data class Error(val error: ErrorResponse?) : SearchEvent()
}
