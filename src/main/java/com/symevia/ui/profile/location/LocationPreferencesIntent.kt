/*
 * Closed set of location preferences screen actions: singletons for plain actions and data classes
 * for those that carry location ids.
 */
package com.symevia.ui.profile.location

import cc.femto.kommon.mvi.Intent

sealed class LocationPreferencesIntent : Intent {
    object GoBack : LocationPreferencesIntent()
    object RetryFetchingLocations : LocationPreferencesIntent()
    object AddLocation : LocationPreferencesIntent()
    data class RemoveLocation(val locationId: Int) : LocationPreferencesIntent()
    /**
     * Also carries the neighborhood ids already selected.
     */
    data class ViewNeighborhoodsForCity(
        val locationId: Int,
        val selectedNeighborhoods: List<Int>
    ) : LocationPreferencesIntent()
}
