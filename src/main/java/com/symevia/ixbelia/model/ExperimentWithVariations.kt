package com.symevia.ixbelia.model

/**
 * Represents an experiment and all possible variations.
 */
data class ExperimentWithVariations(

  /**
   * The id of the experiment.
   */
  val id: Int,

  /**
   * Used to describe the experiment.
   */
  val name: String,

  /**
   * A description of the experiment.
   */
  val description: String?,

  /**
   * The status of the experiment.
   */
  val status: Status?,

  /**
   * The version of the set of variations.
   */
  val iteration: String?,

  /**
   * See [AdminVariation].
   */
  val variations: List<AdminVariation>
)
