package com.symevia.data.api

import com.symevia.data.model.Highlight

/**
 * The items in this list represent the highlights for each rental id requested.
 */
data class HighlightsResponse(
    val highlights: List<Highlight>
)
