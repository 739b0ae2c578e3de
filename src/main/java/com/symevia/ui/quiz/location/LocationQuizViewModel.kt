/*
 * Immutable state of the location quiz screen, starting at the city step with nothing selected.
 */
package com.symevia.ui.quiz.location

data class LocationQuizViewModel(
    val currentStep: LocationStep = LocationStep.CITY,
    val selectedCities: List<Int>? = null,
    val isLoading: Boolean = false,
)
