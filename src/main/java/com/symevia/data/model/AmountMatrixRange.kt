/*
 * Holds a min and max pair of doubles read from JSON.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class AmountMatrixRange(
  @SerializedName("min")
  val min: Double,
  @SerializedName("max")
  val max: Double
)
