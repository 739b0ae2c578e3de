/*
 * A closed set of location-search actions: focusing and clearing the search take no arguments,
 * SearchEntry carries the typed query and SelectLocation carries the chosen Location model.
 */
package com.symevia.ui.quiz.location

import com.symevia.data.model.Location
import app.mvi.LoginStateMarker

sealed class LocationSearchAction :
    LoginStateMarker {

    object FocusSearch : LocationSearchAction()

    object ClearQuery :
        LocationSearchAction()

    data class SearchEntry(val query: String) :
        LocationSearchAction() {
    }

    data class SelectLocation(val location: Location) : LocationSearchAction() {
    }
}
