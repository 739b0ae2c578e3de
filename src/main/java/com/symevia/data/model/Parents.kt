package com.symevia.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A model for individual regions and/or subregions associated with a location.
 */
data class Parents(
    @SerializedName("zip_code") val zipCode: Location? = null,
    val neighborhood: Location? = null,
    val city: Location? = null,
    val metro: Location? = null,
    val county: Location? = null,
    val state: Location? = null
) : Serializable
