package com.symevia.data.api

import com.symevia.data.model.WalkScoreStop

/**
 * Body of GET commutes/accessibility.
 */
data class AccessibilityResponse(
    val walkScore: WalkScore? = null,
    val transitScore: TransitScore? = null,
    val stops: List<WalkScoreStop>? = null
)
