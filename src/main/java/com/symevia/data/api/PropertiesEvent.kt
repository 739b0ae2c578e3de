/*
 * Models the loading, success and failure of a properties request as MVI events; Success carries
 * the whole DalleNixPropertiesResponse.
 */
package com.symevia.data.api

import com.symevia.data.model.ErrorResponse
import app.mvi.MviEvent

sealed class PropertiesEvent : MviEvent {
    object InProgress : PropertiesEvent()

    data class Success(
        val response: DalleNixPropertiesResponse
    ) : PropertiesEvent()

    data class Error(
        val error: ErrorResponse?
    ) : PropertiesEvent()
}
