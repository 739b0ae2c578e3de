/*
 * Models publish states; Error carries an HTTP status code, or -1 when no response exists.
 */
package com.symevia.data.api

import app.mvi.MviEvent

sealed class PublishEvent : MviEvent {
    object InProgress : PublishEvent()

    object Success : PublishEvent()

    data class Error(
        val code: Int
    ) : PublishEvent()
}
