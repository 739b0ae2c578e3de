/*
 * Wraps a list of Place values in a single response object.
 */
package com.symevia.data.api

import com.symevia.data.model.Place

data class AutoCompletePlacesResponse(
    val places: List<Place>
)
