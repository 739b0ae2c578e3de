package com.symevia.ixbelia.model

/**
 * Represents a single variation used in the experiment.
 */
data class Variation(val name: String = "") {
  companion object {
    /**
     * Shared instance; data class equality compares only the name.
     */
    val CONTROL = Variation("control")
  }
}
