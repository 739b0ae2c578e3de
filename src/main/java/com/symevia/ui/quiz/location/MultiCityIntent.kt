/*
 * Defines the multi-city screen's actions: going back or forward, opening search, querying, and
 * adding or removing a location. Removal carries only the location id, and the object cases carry
 * no data.
 */
package com.symevia.ui.quiz.location

import cc.femto.kommon.mvi.Intent
import com.symevia.data.model.Location

sealed class MultiCityIntent : Intent {
    object GoBack : MultiCityIntent()
    object ViewLocationSearch : MultiCityIntent()
    data class SelectLocation(val location: Location) : MultiCityIntent()
    data class RemoveLocation(val locationId: Int) : MultiCityIntent()
    data class SearchByQuery(val query: String) : MultiCityIntent()
    object NextClick : MultiCityIntent()
}
