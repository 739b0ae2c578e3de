/*
 * Immutable screen state, replaced through copy in CityModel's reduce.
 */
package com.symevia.ui.quiz.location

import com.symevia.data.model.Location

data class CityViewModel(
    val nearbyCities: List<Location>? = null,
    val mainCity: Location? = null,
    val isLoading: Boolean = false
)
