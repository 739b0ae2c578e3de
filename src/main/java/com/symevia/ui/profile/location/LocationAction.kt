package com.symevia.ui.profile.location

import app.mvi.e_2

sealed class LocationAction : e_2 {
    object InitialAction : LocationAction()
    object ConfirmAction : LocationAction()

    data class RemoveLocation(val locationId: Int) : LocationAction()
    object ResetAction : LocationAction()

    /**
     * Pairs a location id with the neighborhood ids currently selected for it.
     */
    data class ViewNeighborhoodsForCity(
        val locationId: Int,
        val selectedNeighborhoods: List<Int>
    ) : LocationAction()
}
