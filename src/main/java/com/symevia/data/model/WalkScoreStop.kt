package com.symevia.data.model

import Wc.c_2

/**
 * Only routes has an annotation name that differs from its property name.
 */
data class WalkScoreStop(
    @c_2("id")
    val id: String,

    @c_2("name")
    val name: String,

    @c_2("lat")
    val lat: Double,

    @c_2("lon")
    val lon: Double,

    @c_2("distance")
    val distance: Double,

    @c_2("route_summary")
    val routes: List<WalkScoreRoute>
)
