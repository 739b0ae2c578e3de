package com.symevia.ui.quiz.location

import cc.femto.kommon.mvi.Intent

/**
 * Sealed, so a when over intents can be exhaustive. Intents without a payload are objects, so one
 * instance serves every use. SelectCityLocation carries one id, while SelectCityLocations carries
 * a list.
 */
sealed class LocationQuizIntent : Intent {

    /**
     * Go to a step
     */
    data class GoToStep(val step: LocationStep) : LocationQuizIntent()

    /**
     * Select a non-city location
     */
    data class SelectNonCityLocation(val locationId: Int) : LocationQuizIntent()

    /**
     * Select a city location
     */
    data class SelectCityLocation(val locationId: Int) : LocationQuizIntent()

    /**
     * Select the city locations
     */
    data class SelectCityLocations(val locations: List<Int>) : LocationQuizIntent()

    /**
     * Select the neighborhood locations
     */
    data class SelectNeighborhoodLocations(val locations: List<Int>) : LocationQuizIntent()

    /**
     * Go back a step
     */
    object GoBack : LocationQuizIntent()

    /**
     * Skip neighborhoods selection
     */
    object SkipNeighborhoods : LocationQuizIntent()
}
