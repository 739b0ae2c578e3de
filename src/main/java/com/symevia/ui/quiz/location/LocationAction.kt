package com.symevia.ui.quiz.location

import app.search.SearchType
import app.mvi.LoginStateMarker

/**
 * Location-step actions. Each data class exposes its value only through a getter, and equality
 * compares that value.
 */
sealed class LocationAction :
    LoginStateMarker {

    object Back : LocationAction()

    object Next : LocationAction()

    data class GoToStep(private val step: SearchType) :
        LocationAction() {

        fun getStep() =
            step
    }

    data class SelectCityLocation(private val locationId: Int) :
        LocationAction() {

        fun getLocationId() =
            locationId
    }

    data class SelectNonCityLocation(private val locationId: Int) :
        LocationAction() {

        fun getLocationId() =
            locationId
    }

    /**
     * Equality depends on list order, so the same ids in another order are not equal.
     */
    data class SelectNeighborhoodLocations(private val locations: List<Int>) :
        LocationAction() {

        fun getLocations() =
            locations
    }

    data class SelectCityLocations(private val locations: List<Int>) :
        LocationAction() {

        fun getLocations() =
            locations
    }

}
