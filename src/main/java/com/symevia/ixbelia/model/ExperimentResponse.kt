package com.symevia.ixbelia.model

/**
 * The response holding a single experiment with its variations.
 */
data class ExperimentResponse(
  val experiment: ExperimentWithVariations
)
