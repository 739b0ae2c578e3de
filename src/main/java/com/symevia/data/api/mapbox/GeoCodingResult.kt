/*
 * Geocoding lookup events: a progress marker, the mapped locations, or a failure whose throwable
 * may be null.
 */
package com.symevia.data.api.mapbox

import cc.femto.kommon.mvi.Event

import com.symevia.data.model.Location

sealed class GeoCodingResult : Event {
    object InProgress : GeoCodingResult()
    data class Success(val locations: List<Location>) : GeoCodingResult()
    data class Error(val throwable: Throwable?) : GeoCodingResult()
}
