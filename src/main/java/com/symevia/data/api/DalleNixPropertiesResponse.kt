/*
 * Response body mapping each string key to its TourTypes.
 */
package com.symevia.data.api

import com.symevia.data.model.TourTypes

data class DalleNixPropertiesResponse(
    val properties: Map<String, TourTypes>
)
