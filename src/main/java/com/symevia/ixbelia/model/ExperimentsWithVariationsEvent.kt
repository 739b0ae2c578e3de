package com.symevia.ixbelia.model

/**
 * The outcome of loading experiments with their variations: either [Success] or [Error].
 */
sealed class ExperimentsWithVariationsEvent {

  /**
   * Contains the experiments with their variations.
   */
  data class Success(val experiments: List<ExperimentWithVariations>) :
    ExperimentsWithVariationsEvent()

  /**
   * An error with an optional message.
   */
  data class Error(val error: String?) : ExperimentsWithVariationsEvent()
}
