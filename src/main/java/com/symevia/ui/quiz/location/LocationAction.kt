/*
 * A closed set of actions for the location step. Back and Next take no arguments, GoToStep jumps
 * to a SearchType step, and the select actions carry either one location id or a list of ids.
 */
package com.symevia.ui.quiz.location

import app.search.SearchType
import app.mvi.LoginStateMarker

sealed class LocationAction :
    LoginStateMarker {

    object Back : LocationAction()

    object Next : LocationAction()

    data class GoToStep(val step: SearchType) :
        LocationAction() {
    }

    data class SelectCityLocation(val locationId: Int) :
        LocationAction() {
    }

    data class SelectNonCityLocation(val locationId: Int) :
        LocationAction() {
    }

    data class SelectNeighborhoodLocations(val locations: List<Int>) :
        LocationAction() {
    }

    data class SelectCityLocations(val locations: List<Int>) :
        LocationAction() {
    }

}
