/*
 * Carries one place's formatted address, geometry and name as a Serializable value.
 */
package com.symevia.data.api

import com.symevia.data.model.GeometrySinglePlace

import java.io.Serializable

data class DetailsPlacesResponse(
        val formattedAddress: String,
        val geometry: GeometrySinglePlace,
        val name: String
) : Serializable
