/*
 * Maps Int keys to matching HighlightUnit entries and lists missing Int keys.
 */
package com.symevia.data.model

import kotlin.collections.emptyList
import kotlin.collections.emptyMap

data class HighlightBeds(
    val matching: Map<Int, HighlightUnit> = emptyMap(),
    val missing: List<Int> = emptyList()
)
