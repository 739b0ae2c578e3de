/*
 * Admin-side experiment record whose description, status and iteration may be null.
 */
package com.symevia.ixbelia.model

data class AdminExperiment(
    val id: Int,
    val name: String,
    val description: String?,
    val status: Status?,
    val iteration: String?,
)
