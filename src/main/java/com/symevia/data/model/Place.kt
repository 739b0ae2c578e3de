/*
 * Pairs a place description with its ID and supports Java serialization.
 */
package com.symevia.data.model

import java.io.Serializable

data class Place(
    val description: String,
    val placeId: String
) : Serializable
