/*
 * Holds the autocomplete results, which stay empty until a search succeeds.
 */
package com.symevia.ui.quiz.location

import com.symevia.data.model.Location

data class LocationSearchViewModel(
    val locations: List<Location> = listOf()
)
