/*
 * Describes one variation of an experiment with its percentage share.
 */
package com.symevia.ixbelia.model

data class AdminVariation(
    val id: Int,
    val experiment: Experiment,
    val name: String,
    val description: String?,
    val percentage: Double,
) {
    /**
     * Carries only the parent experiment's id.
     */
    data class Experiment(
        val id: Int,
    )
}
