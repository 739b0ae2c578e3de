/*
 * Pairs a distance's display text with its integer value, defaulting to empty and zero.
 */
package com.symevia.data.model

data class Distance(
    val text: String = "",
    val value: Int = 0
)
