/*
 * Splits location strings into matching and missing lists, both empty by default.
 */
package com.symevia.data.model

import kotlin.collections.emptyList

data class HighlightLocations(
    val matching: List<String> = emptyList(),
    val missing: List<String> = emptyList()
)
