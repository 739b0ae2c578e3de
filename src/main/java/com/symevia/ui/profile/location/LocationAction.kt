/*
 * A closed set of location actions; only two carry data: a location id to remove, and a location
 * id with preselected neighborhood ids.
 */
package com.symevia.ui.profile.location

import app.mvi.LoginStateMarker

sealed class LocationAction : LoginStateMarker {
    object InitialAction : LocationAction()
    object ConfirmAction : LocationAction()

    data class RemoveLocation(val locationId: Int) : LocationAction()
    object ResetAction : LocationAction()

    data class ViewNeighborhoodsForCity(
        val locationId: Int,
        val selectedNeighborhoods: List<Int>
    ) : LocationAction()
}
