/*
 * Defines a closed set of location events: done, cancel, and neighborhood selection carrying
 * location ids.
 */
package com.symevia.ui.profile.location

import app.mvi.LoginStateMarker

sealed class LocationEvent : LoginStateMarker {
    object Done : LocationEvent()
    data class SelectNeighborhoods(val locationIds: List<Int>) : LocationEvent()
    object Cancel: LocationEvent()
}
