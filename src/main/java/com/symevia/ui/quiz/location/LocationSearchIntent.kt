/*
 * Defines the closed set of actions a location search screen can send. Each also carries the
 * LoginStateMarker type, and the data variants carry a query, location or id.
 */
package com.symevia.ui.quiz.location

import app.mvi.LoginStateMarker
import com.symevia.data.model.Location

sealed class LocationSearchIntent : LoginStateMarker {
    object Reset : LocationSearchIntent()

    object Load : LocationSearchIntent()

    data class SearchByQuery(val query: String) : LocationSearchIntent()

    data class SelectLocation(val location: Location) : LocationSearchIntent()

    data class RemoveLocation(val locationId: Int) : LocationSearchIntent()

    object Close : LocationSearchIntent()
}
