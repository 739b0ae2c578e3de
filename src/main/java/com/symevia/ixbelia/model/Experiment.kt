/*
 * Experiment record whose defaults back Allocation's default experiment; it also names the
 * eligibility table.
 */
package com.symevia.ixbelia.model

data class Experiment(
    val id: Int = -1,
    val name: String = "",
    val iteration: Int = -1,
    val status: Status? = null,
) {
    companion object {
        const val ELIGIBILITY_TABLE_NAME = "experiment_eligible"
    }
}
