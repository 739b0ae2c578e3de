package com.symevia.data.api

import com.symevia.data.model.Location

/**
 * Locations response data class.
 */
data class LocationsResponse(val locations: List<Location>)
