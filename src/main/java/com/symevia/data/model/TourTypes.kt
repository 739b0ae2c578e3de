package com.symevia.data.model

import Wc.c_2

/**
 * There is no default here, so the list must always be supplied.
 */
data class TourTypes(
    @c_2("tour_types")
    val availableTypes: List<TourType>,
)
