/*
 * Maps Int keys to HighlightUnit matches only, with no missing list.
 */
package com.symevia.data.model

import kotlin.collections.emptyMap

data class HighlightPrices(
    val matching: Map<Int, HighlightUnit> = emptyMap(),
)
