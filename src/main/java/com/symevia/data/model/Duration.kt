/*
 * Pairs a duration's display text with its integer value, defaulting to empty and zero.
 */
package com.symevia.data.model

data class Duration(
   val text: String = "",
   val value: Int = 0
)
