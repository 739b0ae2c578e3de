/*
 * Outcome events of a directions request: a route, which may be null, or the failure.
 */
package com.symevia.data.api.mapbox

import cc.femto.kommon.mvi.Event

sealed class DirectionsResult : Event {
    data class Success(val route: DirectionsRoute?) : DirectionsResult()
    data class Error(val throwable: Throwable) : DirectionsResult()
}
