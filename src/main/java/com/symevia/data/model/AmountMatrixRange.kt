package com.symevia.data.model

import Wc.c_2

/**
 * Both bounds are required, and nothing here checks that min is at most max.
 */
data class AmountMatrixRange(
  @c_2("min")
  val min: Double,
  @c_2("max")
  val max: Double
)
