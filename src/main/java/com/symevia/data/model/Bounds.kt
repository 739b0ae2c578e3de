package com.symevia.data.model

import java.io.Serializable

/**
 * The map boundaries that we can limit our search query too.
 */
data class Bounds(
  val ne: Coordinates = Coordinates(),
  val sw: Coordinates = Coordinates()
) : Serializable
