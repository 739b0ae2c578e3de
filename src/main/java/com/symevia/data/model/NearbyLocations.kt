package com.symevia.data.model

import java.io.Serializable

/**
 * Nearby neighborhoods, cities and metros.
 */
data class NearbyLocations(
    /** List of nearby neighborhoods. */
    val neighborhoods: List<Location>? = null,
    /** List of nearby cities. */
    val cities: List<Location>? = null,
    /** List of nearby metros. */
    val metros: List<Location>? = null
) : Serializable
