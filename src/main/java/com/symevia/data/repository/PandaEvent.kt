/*
 * Events for loading one listing's panda info: in progress, success with the info, or a possibly
 * null error.
 */
package com.symevia.data.repository

import cc.femto.kommon.mvi.Event

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.PandaInfo

sealed class PandaEvent : Event {
    object InProgress : PandaEvent()
    class Success(val pandaInfo: PandaInfo) : PandaEvent()
    class Error(val error: ErrorResponse?) : PandaEvent()
}
