/*
 * Geometry holding a single location, marked Serializable for Java serialization.
 */
package com.symevia.data.model

import java.io.Serializable

data class GeometrySinglePlace(
    val location: Coordinates
) : Serializable
