/*
 * Immutable state for one experiment row; variation is the active variation's name, which is
 * matched against variations by name.
 */
package com.symevia.ui.experiments.adapter

import com.symevia.ixbelia.model.AdminVariation
import com.symevia.ixbelia.model.Status

data class ExperimentRowViewModel(
  val id: Int,
  val name: String,
  val description: String?,
  val status: Status?,
  val iteration: String?,
  val variations: List<AdminVariation>?,
  val variation: String
)
