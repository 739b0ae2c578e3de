package com.symevia.ui.quiz.commute

import com.symevia.data.model.Location

/**
 * The list stays empty until the first successful geocoding result arrives.
 */
data class CommuteLocationSearchViewModel(
    val locations: List<Location> = emptyList()
)
