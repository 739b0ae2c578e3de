/*
 * Search screen state; the place list stays empty until a geocoding success.
 */
package com.symevia.ui.quiz.commute

import com.symevia.data.model.Place

data class CommuteLocationSearchViewModel(
    val locations: List<Place> = emptyList()
)
