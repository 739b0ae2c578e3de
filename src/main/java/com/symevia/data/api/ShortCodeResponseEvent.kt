/*
 * Events for a short-code request: Success carries the response, and Error carries an int code
 * defaulting to UserApi.ErrorCode.DEFAULT.
 */
package com.symevia.data.api

import app.mvi.MviEvent

sealed class ShortCodeResponseEvent: MviEvent {
    data class Success(val response: ShortCodeResponse): ShortCodeResponseEvent()
    data class Error(val code: Int = UserApi.ErrorCode.DEFAULT.code): ShortCodeResponseEvent()
    object InProgress: ShortCodeResponseEvent()
}
