package com.symevia.ui.quiz.location

import com.symevia.data.model.Location
import app.mvi.LoginStateMarker

/**
 * Search actions for the location step.
 */
sealed class LocationSearchAction :
    LoginStateMarker {

    object FocusSearch : LocationSearchAction()

    object ClearQuery :
        LocationSearchAction()

    /**
     * Holds the query exactly as given. Equal queries make equal actions.
     */
    data class SearchEntry(private val query: String) :
        LocationSearchAction() {

        fun getQuery() =
            query
    }

    data class SelectLocation(private val location: Location) : LocationSearchAction() {

        fun getLocation() =
            location
    }
}
